/*
 * Builder bound to one lite protocol message, which the constructor hands straight to the builder
 * base.
 */
package unnamed;

public final class BuilderAdapter extends ProtoLiteBuilder {
   public BuilderAdapter(ProtoLiteMessage message) {
      super(message);
   }
}
