/*
 * Throws NullPointerException when a provided value is null; otherwise returns without effect.
 */
package unnamed;

public final class Checks {
   public static void provided(Object value) {
      if (value == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
