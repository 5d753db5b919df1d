/*
 * Returns the kotlinx serializer for StoredAttachment, taken from its companion object.
 */
package com.dorlaza.meshchat.data;

import kotlinx.serialization.KSerializer;

public final class StoredAttachmentSerializer {
	public final KSerializer serializer() {
		return StoredAttachment.Companion.serializer();
	}
}
