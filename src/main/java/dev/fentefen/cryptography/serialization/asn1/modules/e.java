/*
 * Returns the kotlinx serializer for EcPrivateKey, taken from its companion object.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import kotlinx.serialization.KSerializer;

public final class e {
	public final KSerializer serializer() {
		return EcPrivateKey.Companion.serializer();
	}
}
