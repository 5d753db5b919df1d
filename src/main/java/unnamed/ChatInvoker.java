/*
 * Holds five arguments and, when invoked with a composer, passes them to ej4.b together with that
 * composer.
 */
package unnamed;

public final class ChatInvoker implements bm1 {
   public final String conversationId;
   public final String title;
   public final ColorValue messageSource;
   public final mx2 sender;
   public final AccentPalette receiver;
   public final byte flags;

   /**
    * The changed parameter is accepted but never stored. Flags is narrowed to a byte, so 300
    * becomes 44.
    */
   public ChatInvoker(String conversationId, String title, ColorValue messageSource, mx2 sender, AccentPalette receiver, int changed, int flags) {
      super();
      this.conversationId = conversationId;
      this.title = title;
      this.messageSource = messageSource;
      this.sender = sender;
      this.receiver = receiver;
      this.flags = (byte) flags;
   }

   @Override
    public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // Passes ie7.b(7) whatever value changed holds.
      ej4.b(this.conversationId, this.title, this.messageSource, this.sender, this.receiver, (ComposerImpl)composer, ie7.b(7), this.flags);
      return u05.a;
   }
}
