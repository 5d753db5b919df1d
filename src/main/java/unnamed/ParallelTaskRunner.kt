/*
 * Combines several FlowProducer sources into one stream of latest values. One MergeFlowCollector
 * per source is launched into the scope, and each sends indexed updates to a shared channel sized
 * to the task count. run keeps the newest value for each slot. Once every slot has produced a
 * value, it hands an array of values to completionHandler after each drained batch. run returns
 * when receiving from the channel yields no value, as happens once it is closed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ParallelTaskRunner(val target: FlowCollector2, val resultsProvider: Provider2, val completionHandler: Interceptor, val tasks: Array<FlowProducer>) {
   suspend fun run(scope: CoroutineScope) {
      val size: Int = this.tasks.size;
      // With no tasks nothing is launched and run returns at once.
      if (size != 0) {
         val marker: Any = PendingMarker.value;
         val latestValues: Array<Any?> = arrayOfNulls<Any>(size);
         // Starting every slot at the marker lets a slot's first real value be told apart from
         // later ones.
         latestValues.fill(marker);
         val updates = Channel<IndexedUpdate>(size);
         val nonClosed: AtomicInteger = AtomicInteger(size);

         for (index in 0 until size) {
            scope.launch(block = MergeFlowCollector(this.tasks, index, nonClosed, updates, null));
         }

         // epoch in which each slot last took a value
         val lastEpochs: ByteArray = ByteArray(size);
         // Counts slots still holding the marker. For example, with 3 tasks, updates for slots 0
         // and 1 leave it at 1, and nothing is emitted until slot 2 reports.
         var remaining: Int = size;
         var epoch: Byte = 0;

         while (true) {
            epoch++;
            var update: IndexedUpdate = updates.receiveCatching().getOrNull() ?: return;

            // drain buffered updates, taking at most one value per slot in each epoch
            while (true) {
               val slot: Int = update.index;
               val previous: Any? = latestValues[slot];
               latestValues[slot] = update.value;
               if (previous === marker) {
                  remaining--;
               }

               // A repeated slot within one epoch still overwrites its value but ends the batch,
               // so buffered updates are consumed without suspending only until some slot repeats.
               if (lastEpochs[slot] == epoch) {
                  break;
               }

               lastEpochs[slot] = epoch;
               update = updates.tryReceive().getOrNull() ?: break;
            }

            if (remaining == 0) {
               // If this is null, the live latestValues array goes out and later updates change
               // it. Otherwise values are copied into the given array, which needs at least size
               // elements.
               val results: Array<Any?>? = resultsProvider.invoke() as Array<Any?>?;
               if (results == null) {
                  completionHandler.invoke(target, latestValues);
               } else {
                  latestValues.copyInto(results);
                  completionHandler.invoke(target, results);
               }
            }
         }
      }
   }
}
