/*
 * Returns the kotlinx serializer for AuthToken, taken from its companion object.
 */
package com.dorlaza.meshchat.models.auth;

import kotlinx.serialization.KSerializer;

public final class AuthTokenSerializer {
	public final KSerializer serializer() {
		return AuthToken.Companion.serializer();
	}
}
