/*
 * Returns the kotlinx serializer for RsaPublicKey, taken from its companion object.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import kotlinx.serialization.KSerializer;

public final class i {
	public final KSerializer serializer() {
		return RsaPublicKey.Companion.serializer();
	}
}
