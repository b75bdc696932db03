/*
 * On API 29 (Q) and later, records which attribute values a view took from its AttributeSet and
 * style so layout tools can inspect them; on older versions the method does nothing, since
 * saveAttributeDataForStyleable does not exist there. defStyleRes is always 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class ViewAttributes {
   public static void saveAttributes(View view, Context context, int[] attrs, AttributeSet set, TypedArray array,
           int defStyleAttr) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         view.saveAttributeDataForStyleable(context, attrs, set, array, defStyleAttr, 0);
      }
   }
}
