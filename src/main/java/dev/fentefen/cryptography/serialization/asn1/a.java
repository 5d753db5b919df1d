/*
 * Returns the kotlinx serializer for BitArray, taken from its companion object.
 */
package dev.fentefen.cryptography.serialization.asn1;

import kotlinx.serialization.KSerializer;

public final class a {
	public final KSerializer serializer() {
		return BitArray.Companion.serializer();
	}
}
