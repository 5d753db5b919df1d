/*
 * Returns the kotlinx serializer for DhParameters, taken from its companion object.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import kotlinx.serialization.KSerializer;

public final class a {
	public final KSerializer serializer() {
		return DhParameters.Companion.serializer();
	}
}
