/*
 * Builder bound to one lite protocol message, which the constructor hands straight to the builder
 * base.
 */
package unnamed;

public final class FieldAdapter extends ProtoLiteBuilder {
   public FieldAdapter(ProtoLiteMessage message) {
      super(message);
   }
}
