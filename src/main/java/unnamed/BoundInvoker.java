/*
 * Captures fourteen arguments at construction and, when invoked with a composer, passes all of
 * them to j87.a along with that composer and a flags value derived through ie7.b.
 */
package unnamed;

public final class BoundInvoker implements bm1 {
   public final ll1 channelBuilder;
   public final tg0 sourceA;
   public final mx2 sourceB;
   public final tg0 sourceC;
   public final tg0 sourceD;
   public final tg0 sourceE;
   public final ta4 sourceF;
   public final long startTime;
   public final long endTime;
   public final long timeoutMillis;
   public final long delayMillis;
   public final x01 policy;
   public final int flags;
   public final short priority;

   public BoundInvoker(ll1 channelBuilder, tg0 sourceA, mx2 sourceB, tg0 sourceC, tg0 sourceD, tg0 sourceE, ta4 sourceF, long startTime, long endTime, long timeoutMillis, long delayMillis, x01 policy, int flags, int priority) {
      super();
      this.channelBuilder = channelBuilder;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.sourceC = sourceC;
      this.sourceD = sourceD;
      this.sourceE = sourceE;
      this.sourceF = sourceF;
      this.startTime = startTime;
      this.endTime = endTime;
      this.timeoutMillis = timeoutMillis;
      this.delayMillis = delayMillis;
      this.policy = policy;
      this.flags = flags;
      // The int priority is narrowed to a short, so values outside -32768 to 32767 wrap: 40000 is
      // stored as -25536.
      this.priority = (short) priority;
   }

   @Override
    public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The changed argument is unboxed and then ignored. The lowest bit of flags is forced on
      // before ie7.b, so stored flags of 6 reach j87.a as ie7.b(7).
      j87.a(this.channelBuilder, this.sourceA, this.sourceB, this.sourceC, this.sourceD, this.sourceE, this.sourceF, this.startTime, this.endTime, this.timeoutMillis, this.delayMillis, this.policy, (ComposerImpl)composer, ie7.b(this.flags | 1), this.priority);
      return u05.a;
   }
}
