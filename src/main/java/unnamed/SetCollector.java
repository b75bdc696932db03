/*
 * Accumulates items in an ArrayList presized to capacity; the Object-typed field is cast back on
 * each add, and a negative capacity throws IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;

public final class SetCollector {
   public Object items;

   public SetCollector(int capacity) {
      this.items = new ArrayList(capacity);
   }

   public void add(Object item) {
      ((ArrayList) items).add(item);
   }
}
