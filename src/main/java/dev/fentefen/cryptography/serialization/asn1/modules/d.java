/*
 * Implements Asn1ContextTag at runtime with a fixed EXPLICIT type and a class index held as a
 * boolean, so it can only be 0 or 1; equals, hashCode and toString are all derived from those two
 * values.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.Asn1TagType;
import unnamed.Asn1ContextTag;

/**
 * Runtime instance of the context-specific tag annotation with EXPLICIT type
 * and class index 0 or 1.
 */
public final class d implements Asn1ContextTag {

	/**
	 * Any nonzero constructor byte becomes true, so d((byte)5) reports classIndex 1.
	 */
	public final boolean b;

	public d(byte classIndex) {
		this.b = classIndex != 0;
	}

	@Override
	public final byte classIndex() {
		return b ? (byte)1 : (byte)0;
	}

	/** Always EXPLICIT. */
	@Override
	public final Asn1TagType type() {
		return Asn1TagType.EXPLICIT;
	}

	@Override
	public final Class annotationType() {
		return Asn1ContextTag.class;
	}

	@Override
	public final boolean equals(Object o) {
		// Checks through the interface accessors, so any Asn1ContextTag with the same index and
		// EXPLICIT type counts as equal.
		return o instanceof Asn1ContextTag &&
				(b ? 1 : 0) == ((Asn1ContextTag)o).classIndex() &&
				Asn1TagType.EXPLICIT == ((Asn1ContextTag)o).type();
	}

	@Override
	public final int hashCode() {
		return (0xcf6362c6 ^ Byte.hashCode(b ? (byte)1 : (byte)0)) +
				(0x1b110dc6 ^ Asn1TagType.EXPLICIT.hashCode());
	}

	@Override
	public final String toString() {
		return "@dev.fentefen.cryptography.serialization.asn1.ContextSpecificTag(" +
				"classIndex=" + (b ? 1 : 0) + ", " +
				"type=" + Asn1TagType.EXPLICIT + ")";
	}
}
