/*
 * Returns the kotlinx serializer for SubjectPublicKeyInfo, taken from its companion object.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import kotlinx.serialization.KSerializer;

public final class j {
	public final KSerializer serializer() {
		return SubjectPublicKeyInfo.Companion.serializer();
	}
}
