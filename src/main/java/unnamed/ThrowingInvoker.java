/*
 * Stateless singleton whose accept always throws the result of ChainHelper.propagate on its first
 * argument and ignores the second. Loading the class registers a three-level link chain over
 * Subject with steps 1, 2 and 3.
 */
package unnamed;

public final class ThrowingInvoker implements Action2 {
  public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

  static {
    Class<Subject> innerType = Subject.class;
    Class<Subject> outerType = Subject.class;
    ChainHelper.register(ChainHelper.link(Subject.class, ChainHelper.nest(ChainHelper.link(outerType, ChainHelper.nest(ChainHelper.link(innerType, new Step(1)), 2)), 3)));
  }

  @Override
  public final void accept(Object var, Object var2) {
    throw ChainHelper.propagate(var);
  }
}
