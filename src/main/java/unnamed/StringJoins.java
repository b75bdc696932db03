/*
 * Builds prefix + value + suffix: surround(3, "[", "]") gives "[3]".
 */
package unnamed;

public final class StringJoins {
   public static String surround(int value, String prefix, String suffix) {
      return prefix + value + suffix;
   }
}
