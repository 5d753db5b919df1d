/*
 * Two-argument action that never returns normally: accept throws whatever
 * ChainHelper.unsupportedCall returns for its first argument.
 */
package unnamed;

public final class ThrowingHandler implements Action2 {
  public static final ThrowingHandler INSTANCE = new ThrowingHandler();

  @Override
  public final void accept(Object first, Object second) {
    throw ChainHelper.unsupportedCall(first);
  }

  static {
    // Nested from the inside out: ObjectSelector1(1) is bound to Handler2, then passed through
    // next with 2, 3 and 4 in turn and rebound each time before complete.
    ChainHelper.complete(
        ChainHelper.bind(Handler2.class,
            ChainHelper.next(
                ChainHelper.bind(Handler2.class,
                    ChainHelper.next(
                        ChainHelper.bind(Handler2.class,
                            ChainHelper.next(
                                ChainHelper.bind(Handler2.class, new ObjectSelector1(1)),
                                2)),
                        3)),
                4)));
  }
}
