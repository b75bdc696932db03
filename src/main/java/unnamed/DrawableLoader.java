/*
 * Loads a drawable resource by id through Context.getDrawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
   public static Drawable drawable(Context context, int resId) {
      return context.getDrawable(resId);
   }
}
