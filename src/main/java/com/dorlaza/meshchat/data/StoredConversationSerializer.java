/*
 * Returns the kotlinx serializer for StoredConversation, taken from its companion object.
 */
package com.dorlaza.meshchat.data;

import kotlinx.serialization.KSerializer;

public final class StoredConversationSerializer {
	public final KSerializer serializer() {
		return StoredConversation.Companion.serializer();
	}
}
