/*
 * Wraps an IdentityKey, and equality and hashing both go entirely through that key. Two holders
 * with equal keys therefore act as the same entry in hash collections, and a null key makes both
 * methods throw.
 */
package unnamed;

public final class IdentityHolder extends HolderBase {
    public final IdentityKey key;

    public IdentityHolder(IdentityKey key) {
        this.key = key;
    }

    @Override
    public final IdentityKey key() {
        return this.key;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual = false;

        if (object == this) {
            isEqual = true;
        } else if (object instanceof IdentityHolder) {
            IdentityHolder holder = (IdentityHolder) object;

            if (key.equals(holder.key)) {
                isEqual = true;
            }
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
