/*
 * Returns the kotlinx serializer for DssSignatureValue, taken from its companion object.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import kotlinx.serialization.KSerializer;

public final class c {
	public final KSerializer serializer() {
		return DssSignatureValue.Companion.serializer();
	}
}
