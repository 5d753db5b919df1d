/*
 * Returns the kotlinx serializer for FilterConfig, taken from its companion object.
 */
package com.dorlaza.meshchat.models.response;

import kotlinx.serialization.KSerializer;

public final class FilterConfigSerializer {
	public final KSerializer serializer() {
		return FilterConfig.Companion.serializer();
	}
}
