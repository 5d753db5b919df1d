/*
 * Builds the kotlinx serializer for the generic Response by passing the caller's type-argument
 * serializer to the companion.
 */
package com.dorlaza.meshchat.models.response;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializer {
	public final <T> KSerializer serializer(final KSerializer typeSerial0) {
		return Response.Companion.serializer(typeSerial0);
	}
}
