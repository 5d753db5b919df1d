/*
 * Returns the kotlinx serializer for ContactKeyStore.ContactKey, taken from its companion object.
 */
package com.dorlaza.meshchat.data;

import kotlinx.serialization.KSerializer;

public final class ContactKeySerializer {
	public final KSerializer serializer() {
		return ContactKeyStore.ContactKey.Companion.serializer();
	}
}
