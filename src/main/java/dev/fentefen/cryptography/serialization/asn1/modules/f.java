/*
 * Implements Asn1ContextTag at runtime as a fixed tag with class index 1 and IMPLICIT type; it
 * holds no state, so equals, hashCode and toString work only from those two constants.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.Asn1TagType;
import unnamed.Asn1ContextTag;

/**
 * Runtime instance of the context-specific tag annotation with class index 1
 * and IMPLICIT type.
 */
public final class f implements Asn1ContextTag {

	@Override
	public final byte classIndex() {
		return 1;
	}

	/** Always IMPLICIT. */
	@Override
	public final Asn1TagType type() {
		return Asn1TagType.IMPLICIT;
	}

	@Override
	public final Class annotationType() {
		return Asn1ContextTag.class;
	}

	@Override
	public final boolean equals(Object o) {
		// Checks through the interface accessors, so another Asn1ContextTag implementation
		// returning index 1 and IMPLICIT is equal.
		return o instanceof Asn1ContextTag &&
				1 == ((Asn1ContextTag)o).classIndex() &&
				Asn1TagType.IMPLICIT == ((Asn1ContextTag)o).type();
	}

	@Override
	public final int hashCode() {
		return (0xcf6362c6 ^ Byte.hashCode((byte)1)) +
				(0x1b110dc6 ^ Asn1TagType.IMPLICIT.hashCode());
	}

	@Override
	public final String toString() {
		return "@dev.fentefen.cryptography.serialization.asn1.ContextSpecificTag(" +
				"classIndex=" + 1 + ", " +
				"type=" + Asn1TagType.IMPLICIT + ")";
	}
}
