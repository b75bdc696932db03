/*
 * Hands every caller the same QuirkList instance.
 */
package unnamed;

public final class GlobalQuirks {
   // The device's quirks, one list for the process; the host adds to it.
   private static final QuirkList QUIRKS = new QuirkList();

   public static QuirkList instance() {
      return QUIRKS;
   }
}
