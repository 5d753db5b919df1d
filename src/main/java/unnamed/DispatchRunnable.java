/*
 * Runnable that, when run, hands its task and callback to the executor's delegate inside a
 * WrappedTask whose kind depends on mode.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
   public final byte mode;
   public final ExecutorHolder executor;
   public final Runnable task;
   public final MultiTypeHolder callback;

   public DispatchRunnable(ExecutorHolder executor, Runnable task, MultiTypeHolder callback, byte mode) {
      this.mode = mode;
      this.executor = executor;
      this.task = task;
      this.callback = callback;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      MultiTypeHolder callback = this.callback;
      Runnable task = this.task;
      ExecutorHolder executor = this.executor;
      // The mapping is not one-to-one by value: mode 0 wraps as kind 0, mode 1 as kind 2, and
      // every other mode as kind 1.
      switch (mode) {
         case 0:
            executor.delegate.execute(new WrappedTask(task, callback, (byte)0));
            return;
         case 1:
            executor.delegate.execute(new WrappedTask(task, callback, (byte)2));
            return;
         default:
            executor.delegate.execute(new WrappedTask(task, callback, (byte)1));
      }
   }
}
