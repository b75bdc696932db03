/*
 * Mutable page position with a smooth flag, starting at 0 and false.
 */
package unnamed;

public final class PageState {
   public int current;
   public boolean smooth;
}
