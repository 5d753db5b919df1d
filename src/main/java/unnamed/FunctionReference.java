/*
 * Describes a function by its receiver, owning class, name, signature, arity and flags, and gives
 * it value semantics. Two references are equal when all seven fields match, and hashCode mixes the
 * same fields so equal references hash alike. toString hands the rendering to LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public class FunctionReference implements ArityFunction, Serializable {

    public final byte arity;

    public final int flags;

    public final Object receiver;
    public final Class owner;
    public final String name;

    public final String signature;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isAction = false;
        this.arity = (byte) arity;
        // Only the bits above the lowest are kept, so flags 5 is stored as 2, and flags 4 and 5
        // end up equal.
        this.flags = flags >> 1;
    }

    /**
     * Set to false by the only constructor shown, yet still compared in equals and folded into
     * hashCode.
     */
    public final boolean isAction;

    @Override
    public final boolean equals(Object other) {
        boolean ret;
        if (this == other) {
            ret = true;
        } else if (!(other instanceof FunctionReference)) {
            ret = false;
        } else {
            FunctionReference fn = (FunctionReference) other;
            if (isAction == fn.isAction) {
                if (this.arity == fn.arity) {
                    if (this.flags == fn.flags) {
                        if (Contracts.equal(this.receiver, fn.receiver)) {
                            // owner, name and signature are dereferenced without a null check, so
                            // equals and hashCode need them non-null; receiver alone goes through
                            // Contracts.equal.
                            if (this.owner.equals(fn.owner)) {
                                if (this.name.equals(fn.name)) {
                                    if (signature.equals(fn.signature)) {
                                        ret = true;
                                    } else ret = false;
                                } else ret = false;
                            } else ret = false;
                        } else ret = false;
                    } else ret = false;
                } else ret = false;
            } else ret = false;
        }
        return ret;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        int result = (this.receiver != null ? this.receiver.hashCode() : 0) * 31;
        // Each field is folded in with the factor 31, and isAction adds 1231 or 1237, the values
        // Boolean.hashCode uses for true and false.
        return ((HashUtils.mix(HashUtils.mix((this.owner.hashCode() + result) * 31, 31, this.name), 31, signature) + (isAction ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.renderLambdaToString(this);
    }
}
