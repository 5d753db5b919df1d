/*
 * Abstract list node tied to a y82 job. dispose detaches it from the job's state by
 * compare-and-swap through Unsafe, and getJob requires the job field to be set first.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobHolder extends kn2 implements y11, s12 {
   public y82 job;

   @Override
   public final b43 b() {
      return null;
   }

   @Override
    public final void dispose() {
      y82 job = this.getJob();

      // Detaches this node from the job's state, retrying while the state keeps changing
      while (true) {
         Object state = job.P();
         // A state that is neither a JobHolder nor an s12 with a list leaves nothing to detach, so
         // dispose returns.
         if (!(state instanceof JobHolder)) {
            if (state instanceof s12) {
               b43 list = ((s12)state).b();
               if (list != null) {
                  while (true) {
                     // Reads this node's successor. An xw3 successor means this node is already
                     // marked removed, and a successor equal to this ends dispose.
                     Object next = this.f();
                     if (next instanceof xw3) {
                        break;
                     }

                     if (next == this) {
                        kn2 self = (kn2)next;
                        return;
                     }

                     next.getClass();
                     kn2 node = (kn2)next;
                     Unsafe unsafe = xi.a;
                     long offset = kn2.c;
                     xw3 removed = (xw3)unsafe.getObjectVolatile(node, offset);
                     if (removed == null) {
                        removed = new xw3(node);
                        unsafe.putObjectVolatile(node, offset, removed);
                     }

                     do {
                        unsafe = xi.a;
                        offset = kn2.a;
                        // Swapping this node's link at kn2.a from the successor to the successor's
                        // marker marks this node. On success node.d() runs; if the link changed
                        // meanwhile, the successor is read again.
                        if (unsafe.compareAndSwapObject(this, offset, next, removed)) {
                           node.d();
                           return;
                        }
                     } while (unsafe.getObjectVolatile(this, offset) == next);
                  }

                  return;
               }

               return;
            }

            return;
         }

         // A state holding a different JobHolder leaves this node out of it, so nothing changes.
         if (state != this) {
            return;
         }

         Unsafe stateUnsafe;
         long stateOffset;
         do {
            stateUnsafe = xi.a;
            stateOffset = y82.b;
            // If the state changed before the swap, the outer loop reads it again and decides
            // afresh.
            if (stateUnsafe.compareAndSwapObject(job, stateOffset, state, fh6.g)) {
               return;
            }
         } while (stateUnsafe.getObjectVolatile(job, stateOffset) == state);
      }
   }

   @Override
    public final boolean isActive() {
      return true;
   }

    public final y82 getJob() {
      y82 current = this.job;
      if (current != null) {
         return current;
      } else {
         // When the field is unset, p62.j is given the name "job", and the throw null after it
         // means getJob never returns null.
         p62.j("job");
         throw null;
      }
   }

    public boolean isCancelling() {
      return false;
   }

    public void onCancelled(Throwable cause) {
      throw null;
   }

   @Override
    public final String toString() {
      return getClass().getSimpleName() + '@' + ou0.c(this) + "[job@" + ou0.c(this.getJob()) + ']';
   }
}
