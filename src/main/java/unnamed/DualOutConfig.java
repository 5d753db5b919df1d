/*
 * Immutable pair of a primary and a secondary OutConfig with value equality, a combined hash and a
 * readable string form.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;

    public DualOutConfig(OutConfig primaryOutConfig, OutConfig secondaryOutConfig) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        DualOutConfig other;
        return obj == this || ((obj instanceof DualOutConfig) && this.primaryOutConfig.equals((other = (DualOutConfig) obj).primaryOutConfig) && this.secondaryOutConfig.equals(other.secondaryOutConfig));
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here and in equals, so neither may be null; the first hash
        // is mixed with 1000003 before the second is XORed in.
        return (this.primaryOutConfig.hashCode() ^ 1000003) * 1000003 ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }
}
