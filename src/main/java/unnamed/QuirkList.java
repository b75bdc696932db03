/*
 * Ordered list of quirk objects searched by type, matching subclasses too.
 */
package unnamed;

import java.util.ArrayList;

public final class QuirkList {
   public final ArrayList<Object> items = new ArrayList<>();

   /**
    * Returns the first item that is an instance of type, or null; null items never match.
    */
   public Object find(Class<?> type) {
      for (Object item : items) {
         if (type.isInstance(item)) {
            return item;
         }
      }
      return null;
   }

   public boolean contains(Class<?> type) {
      return find(type) != null;
   }
}
