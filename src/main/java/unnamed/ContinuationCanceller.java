/*
 * Job handler that resumes its waiting continuation with Unit when the job is cancelled, ignoring
 * the cause, and never reports itself as cancelling.
 */
package unnamed;

public final class ContinuationCanceller extends JobHolder {
   public final ResumableContinuation continuation;

   public ContinuationCanceller(ResumableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean isCancelling() {
      return false;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      this.continuation.resumeWith(Unit.INSTANCE);
   }
}
