/*
 * Returns the kotlinx serializer for TokenResponse, taken from its companion object.
 */
package com.dorlaza.meshchat.models.auth;

import kotlinx.serialization.KSerializer;

public final class TokenResponseSerializer {
	public final KSerializer serializer() {
		return TokenResponse.Companion.serializer();
	}
}
