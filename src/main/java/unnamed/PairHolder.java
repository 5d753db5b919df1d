/*
 * Holds one HolderKey and one HolderValue in final fields.
 */
package unnamed;

public final class PairHolder {
    public final HolderKey key;
    public final HolderValue value;

    public PairHolder(HolderKey key, HolderValue value) {
        this.key = key;
        this.value = value;
    }
}
