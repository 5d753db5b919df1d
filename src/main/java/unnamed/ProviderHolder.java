/*
 * Immutable holder for one RangeFactory, fixed at construction.
 */
package unnamed;

public final class ProviderHolder {
   public final RangeFactory provider;

   public ProviderHolder(RangeFactory provider) {
      super();
      this.provider = provider;
   }
}
