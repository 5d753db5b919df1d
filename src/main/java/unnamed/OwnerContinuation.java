package unnamed;

public final class OwnerContinuation extends Continuation2 {

   public Object result;
   public int label;
   public ContextHolder context;
   public final OwnerSource owner;

   public OwnerContinuation(OwnerSource owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;

   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the resume flag so collect continues from the saved state
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
