/*
 * Shared singleton two-argument action. Its static block builds a chain once, from ChainSeed(1)
 * through alternating withType(TargetType) and withIndex steps with indexes 2 and then 3, then
 * calls finish and discards the result.
 */
package unnamed;

public final class FailingBiConsumer2 implements Action2 {
   public static final FailingBiConsumer2 INSTANCE = new FailingBiConsumer2();

   static {
      Class<TargetType> firstType = TargetType.class;
      Class<TargetType> secondType = TargetType.class;
      ChainUtils.finish(ChainUtils.withType(TargetType.class, ChainUtils.withIndex(ChainUtils.withType(secondType, ChainUtils.withIndex(ChainUtils.withType(firstType, new ChainSeed(1)), 2)), 3)));
   }

   // Always fails, reporting the first argument
   @Override
   public final void accept(Object first, Object second) {
      throw ChainUtils.failureFor(first);
   }
}
