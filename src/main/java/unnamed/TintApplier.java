/*
 * Tints a drawable for a view state by taking the colour the spec's ColorStateList gives for that
 * state, or its default colour, and applying it as a PorterDuff colour filter.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintApplier {
   public static void applyTint(Drawable drawable, TintSpec spec, int[] state) {
      ColorStateList tintList = spec.tintList;
      // A null mode means SRC_IN, which ImageTintTest expects for a spec without one.
      PorterDuff.Mode mode = spec.tintMode != null ? spec.tintMode : PorterDuff.Mode.SRC_IN;
      drawable.setColorFilter(new PorterDuffColorFilter(tintList.getColorForState(state, tintList.getDefaultColor()), mode));
   }
}
