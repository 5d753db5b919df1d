/*
 * Returns the kotlinx serializer for FirebaseAuthData, taken from its companion object.
 */
package com.dorlaza.meshchat.models.auth;

import kotlinx.serialization.KSerializer;

public final class FirebaseAuthDataSerializer {
	public final KSerializer serializer() {
		return FirebaseAuthData.Companion.serializer();
	}
}
