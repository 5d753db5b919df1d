/*
 * Returns the kotlinx serializer for RsaPrivateKey, taken from its companion object.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import kotlinx.serialization.KSerializer;

public final class h {
	public final KSerializer serializer() {
		return RsaPrivateKey.Companion.serializer();
	}
}
