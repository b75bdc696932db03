/*
 * Gives a new capacity of length plus half plus one, or required if larger, e.g. grow(10, 12) is
 * max(16, 12) = 16.
 */
package unnamed;

public final class ArrayGrowth {
   public static int grow(int length, int required) {
      return Math.max(length + (length >> 1) + 1, required);
   }
}
