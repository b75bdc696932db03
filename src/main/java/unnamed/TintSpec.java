/*
 * Immutable pair of a colour list and a PorterDuff mode read by TintApplier; there a null mode
 * stands for SRC_IN.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintSpec {
   public final ColorStateList tintList;
   public final PorterDuff.Mode tintMode;

   public TintSpec(ColorStateList tintList, PorterDuff.Mode tintMode) {
      this.tintList = tintList;
      this.tintMode = tintMode;
   }
}
