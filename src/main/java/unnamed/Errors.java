/*
 * fail always throws IllegalStateException with the given message.
 */
package unnamed;

public final class Errors {
   public static void fail(String message) {
      throw new IllegalStateException(message);
   }
}
