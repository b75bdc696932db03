/*
 * Wraps the TypedArray from obtainStyledAttributes so callers can read colour state lists by index
 * and then recycle it; the field is typed Object and cast back on each use.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class TintedAttributes {
   public final Object typedArray;

   private TintedAttributes(Object typedArray) {
      this.typedArray = typedArray;
   }

   public static TintedAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
      // defStyleRes is always 0, so values come only from the set, the defStyleAttr style and the
      // theme.
      return new TintedAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
   }

   public ColorStateList colorStateList(int index) {
      return ((TypedArray) typedArray).getColorStateList(index);
   }

   /**
    * Recycling returns the array to the platform for reuse, so no reads may follow.
    */
   public void recycle() {
      ((TypedArray) typedArray).recycle();
   }
}
