/*
 * Keeps encoder maps that Configurer fills, and moves a PageState to a given page.
 */
package unnamed;

import java.util.HashMap;

public final class Dispatcher {
   public final int kind;
   public final HashMap encoders = new HashMap(), valueEncoders = new HashMap();
   public FallbackEncoder fallbackEncoder = new FallbackEncoder();

   public Dispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Overwrites both fields without range checks, so any int page is taken as given.
    */
   public void moveTo(PageState state, int page, boolean smooth) {
      state.current = page;
      state.smooth = smooth;
   }
}
