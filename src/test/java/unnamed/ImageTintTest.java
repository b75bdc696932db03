/*
 * Checks ImageView tinting through SwitchingProvider. loadAttributes sets drawable, tint list and
 * mode from attributes but keeps a drawable already present. refreshImageTint applies a colour
 * filter only once a TintSpec sits in container, picking the colour for the view's current state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageTintTest {
   private final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

   @Test
   public void loadsSourceTintAndModeButKeepsADrawableAlreadySet() {
      // srcCompat should become the drawable, the tint a list whose default is red, and the
      // tintMode MULTIPLY.
      AttributeSet attrs = Robolectric.buildAttributeSet()
              .addAttribute(R.attr.srcCompat, "@android:drawable/star_on")
              .addAttribute(R.attr.tint, "#ff0000")
              .addAttribute(R.attr.tintMode, "multiply")
              .build();
      ImageView view = new ImageView(activity);
      new SwitchingProvider(view).loadAttributes(attrs, 0);
      assertEquals(android.R.drawable.star_on, shadowOf(view.getDrawable()).getCreatedFromResId());
      assertEquals(Color.RED, view.getImageTintList().getDefaultColor());
      assertEquals(PorterDuff.Mode.MULTIPLY, view.getImageTintMode());

      ColorDrawable own = new ColorDrawable(Color.BLUE);
      ImageView kept = new ImageView(activity);
      kept.setImageDrawable(own);
      // A view that already has a drawable keeps that exact object; srcCompat does not replace it.
      new SwitchingProvider(kept).loadAttributes(attrs, 0);
      assertSame(own, kept.getDrawable());
   }

   @Test
   public void refreshTintsForTheViewStateOnlyWithASpec() {
      ImageView view = new ImageView(activity);
      view.setImageDrawable(new ColorDrawable(Color.WHITE));
      view.setPressed(true);
      SwitchingProvider helper = new SwitchingProvider(view);
      // No TintSpec is in container yet, so the pressed view gets no colour filter.
      helper.refreshImageTint();
      assertNull(view.getDrawable().getColorFilter());

      // ColorStateList takes the first matching state set: the pressed view matches the first
      // entry and gets RED, while the empty set only catches other states; the null mode falls
      // back to SRC_IN in TintApplier.
      int[][] states = {{android.R.attr.state_pressed}, {}};
      helper.container = new TintSpec(new ColorStateList(states, new int[]{Color.RED, Color.GREEN}), null);
      helper.refreshImageTint();
      assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), view.getDrawable().getColorFilter());
   }
}
