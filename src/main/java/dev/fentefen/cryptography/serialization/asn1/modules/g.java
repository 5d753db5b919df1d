/*
 * Returns the kotlinx serializer for PrivateKeyInfo, taken from its companion object.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import kotlinx.serialization.KSerializer;

public final class g {
	public final KSerializer serializer() {
		return PrivateKeyInfo.Companion.serializer();
	}
}
