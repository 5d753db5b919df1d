/*
 * Iterates an indexed map's keys or values, or an indexed set's items, by walking slot positions
 * from 0 up to a size captured at construction. next reads the slot at index and then advances.
 * remove steps index back by one, deletes that slot through the source and lowers the captured
 * size, so iteration resumes at the same position. Only this iterator's remove changes the
 * captured size.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, ReadOnlyList {
   public int index;
   /**
    * next sets it and remove clears it, which allows exactly one removal per next call.
    */
   public boolean canRemove;
   public int size;
   /**
    * 0 reads map keys, 1 reads map values and 2 reads set items; the source is cast to match the
    * kind.
    */
   public byte kind;
   public Object source;

   public IndexedIterator(IndexedMap map, byte kind) {
      this(map.size);
      this.kind = kind;
      switch (kind) {
         case 0:
            this.source = map;
            return;
         case 1:
            this.source = map;
            return;
         default:
            this.source = map;
      }
   }

   @Override
   public final boolean hasNext() {
      // Example: with size 3, indexes 0, 1 and 2 report true and index 3 reports false.
      int current = this.index;
      int limit = this.size;
      boolean result = false;
      boolean inRange;
      if (current < limit) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (inRange) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (inRange) {
         result = true;
      }

      return result;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         int position = this.index;
         switch (this.kind) {
            case 0:
               Object keySource = this.source;
               Object key = ((IndexedMap) keySource).keyAt(position);
               this.index += 1;
               this.canRemove = true;
               return key;
            case 1:
               Object valueSource = this.source;
               Object value = ((IndexedMap) valueSource).valueAt(position);
               this.index += 1;
               this.canRemove = true;
               return value;
            default:
               Object setSource = this.source;
               Object item = ((IndexedSet) setSource).items[position];
               this.index += 1;
               this.canRemove = true;
               return item;
         }
      } else {
         // Past the limit, the error helper is called instead of reading outside the captured
         // size.
         IteratorErrors.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (this.canRemove) {
         // Example: after two next calls index is 2; remove deletes slot 1, sets index to 1 and
         // size from 3 to 2, so the following read is at slot 1 again.
         int position = this.index - 1;
         this.index = position;
         switch (this.kind) {
            case 0:
               Object keySource = this.source;
               ((IndexedMap) keySource).removeAt(position);
               this.size -= 1;
               this.canRemove = false;
               return;
            case 1:
               Object valueSource = this.source;
               ((IndexedMap) valueSource).removeAt(position);
               this.size -= 1;
               this.canRemove = false;
               return;
            default:
               Object setSource = this.source;
               ((IndexedSet) setSource).removeAt(position);
               this.size -= 1;
               this.canRemove = false;
               return;
         }
      } else {
         String message = "Call next() before removing an element.";
         // Reached on a remove with no next before it, or on a second remove for the same element.
         StateErrors.illegalState(message);
      }
   }

   public IndexedIterator(IndexedSet set) {
      this(set.size);
      this.kind = 2;
      this.source = set;
   }

   /**
    * Sets only the limit; the other constructors fill in kind and source.
    */
   public IndexedIterator(int size) {
      super();
      this.size = size;
   }
}
