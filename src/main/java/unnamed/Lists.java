/*
 * Returns a resizable ArrayList that copies the array's elements in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class Lists {
   public static ArrayList mutableListOf(Object[] items) {
      return new ArrayList<>(Arrays.asList(items));
   }
}
