/*
 * Tint helpers: give a drawable its own state, and map an int code to a PorterDuff mode.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableFixes {
   // Mutating lets this view's tint leave other users of the same resource alone.
   public static void fix(Drawable drawable) {
      drawable.mutate();
   }

   /**
    * Only 3, 5, 9, 14, 15 and 16 map to modes and anything else returns fallback, e.g. 14 gives
    * MULTIPLY and 0 gives fallback, which may be null.
    */
   public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode fallback) {
      switch (value) {
         case 3:
            return PorterDuff.Mode.SRC_OVER;
         case 5:
            return PorterDuff.Mode.SRC_IN;
         case 9:
            return PorterDuff.Mode.SRC_ATOP;
         case 14:
            return PorterDuff.Mode.MULTIPLY;
         case 15:
            return PorterDuff.Mode.SCREEN;
         case 16:
            return PorterDuff.Mode.ADD;
         default:
            return fallback;
      }
   }
}
