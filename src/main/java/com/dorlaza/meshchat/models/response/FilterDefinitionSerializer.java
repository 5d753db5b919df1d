/*
 * Returns the kotlinx serializer for FilterDefinition, taken from its companion object unchanged.
 */
package com.dorlaza.meshchat.models.response;

import kotlinx.serialization.KSerializer;

public final class FilterDefinitionSerializer {
	public final KSerializer serializer() {
		return FilterDefinition.Companion.serializer();
	}
}
