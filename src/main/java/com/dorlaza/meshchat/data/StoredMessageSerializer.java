/*
 * Returns the kotlinx serializer for StoredMessage, taken from its companion object.
 */
package com.dorlaza.meshchat.data;

import kotlinx.serialization.KSerializer;

public final class StoredMessageSerializer {
	public final KSerializer serializer() {
		return StoredMessage.Companion.serializer();
	}
}
