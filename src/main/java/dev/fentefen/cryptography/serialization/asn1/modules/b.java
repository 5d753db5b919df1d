/*
 * Returns the kotlinx serializer for DsaParameters, taken from its companion object.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import kotlinx.serialization.KSerializer;

public final class b {
	public final KSerializer serializer() {
		return DsaParameters.Companion.serializer();
	}
}
