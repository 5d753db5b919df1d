/*
 * Reports a flag read from an observable state that starts as false; a null stored value would
 * throw when unboxed.
 */
package unnamed;

public final class BooleanState implements FlagSource {
   public final ObservableValue state = StateFactory.create(Boolean.FALSE);

   public final boolean isEnabled() {
      Boolean value = (Boolean)this.state.getValue();
      return value;
   }
}
