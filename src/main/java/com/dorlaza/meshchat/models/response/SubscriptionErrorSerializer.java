/*
 * Returns the kotlinx serializer for SubscriptionError, taken from its companion object unchanged.
 */
package com.dorlaza.meshchat.models.response;

import kotlinx.serialization.KSerializer;

public final class SubscriptionErrorSerializer {
	public final KSerializer serializer() {
		return SubscriptionError.Companion.serializer();
	}
}
