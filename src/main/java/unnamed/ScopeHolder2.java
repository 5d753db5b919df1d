/*
 * xv1 subclass adding a single mutable public yw2 field, scope.
 */
package unnamed;

public final class ScopeHolder2 extends xv1 {
   public yw2 scope;
}
