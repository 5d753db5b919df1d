/*
 * Builds the kotlinx serializer for the generic PaginatedResponse by passing the caller's
 * serializer for its type argument to the companion.
 */
package com.dorlaza.meshchat.models.response;

import kotlinx.serialization.KSerializer;

public final class PaginatedResponseSerializer {
	public final <T> KSerializer serializer(final KSerializer typeSerial0) {
		return PaginatedResponse.Companion.serializer(typeSerial0);
	}
}
