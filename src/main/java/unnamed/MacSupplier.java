/*
 * Makes a new Mac for the named algorithm on each call, which is how MacPool fills an empty queue.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

/** Makes new Mac instances of one algorithm. */
public final class MacSupplier implements Provider2 {
    public final String algorithm;
    public final byte kind;

    public MacSupplier(String algorithm, byte kind) {
        this.algorithm = algorithm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return Mac.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // invoke declares no checked exceptions, so an unknown algorithm is rethrown as an
            // unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
