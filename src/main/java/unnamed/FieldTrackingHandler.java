/*
 * n75 subclass whose constructor also calls s() on the insets' a field, and whose c override does
 * nothing.
 */
package unnamed;

public class FieldTrackingHandler extends n75 {
   public FieldTrackingHandler(c85 insets) {
      super(insets);
      insets.a.s();
   }

   @Override
   public void c(c85 insets) {
   }

   @Override
   public void d(int type, d42 value) {
      super.d(type, value);
   }

   public FieldTrackingHandler() {
   }
}
