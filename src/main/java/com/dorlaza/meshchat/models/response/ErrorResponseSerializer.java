/*
 * Returns the kotlinx serializer for ErrorResponse, taken from its companion object.
 */
package com.dorlaza.meshchat.models.response;

import kotlinx.serialization.KSerializer;

public final class ErrorResponseSerializer {
	public final KSerializer serializer() {
		return ErrorResponse.Companion.serializer();
	}
}
