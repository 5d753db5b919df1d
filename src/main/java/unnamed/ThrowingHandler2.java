/*
 * Singleton with no instance state. Its static block runs a ChainHelper chain on Handler2.class
 * and discards the result, and a always throws the failure ChainHelper.toFailure builds from
 * first.
 */
package unnamed;

public final class ThrowingHandler2 implements l63 {
   public static final ThrowingHandler2 instance = new ThrowingHandler2();

   static {
      Class handlerClass = Handler2.class;
      ChainHelper.finish(ChainHelper.chain(handlerClass, ChainHelper.chainInt(ChainHelper.chain(handlerClass, new IntHolder(1)), 2)));
   }

   @Override
    public final void a(Object first, Object second) {
      throw ChainHelper.toFailure(first);
   }
}
