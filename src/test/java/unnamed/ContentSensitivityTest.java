/*
 * Checks that a SwitchingProvider made for a view id writes content sensitivity onto the
 * activity's real view and reads it back. For an id that matches no view, reading gives 0, writing
 * changes nothing and each call logs one error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ContentSensitivityTest {
   private final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
   private final View hostView = activity.findViewById(R.id.host_view);

   @Test
   public void sensitivityRoundTripsThroughTheView() {
      // The same value must appear both through the provider and on hostView, so the provider
      // writes through to the view rather than keeping a copy.
      SwitchingProvider provider = new SwitchingProvider(R.id.host_view, activity, new SetCollector(1));
      provider.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE);
      assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, provider.getContentSensitivity());
      assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, hostView.getContentSensitivity());
   }

   @Test
   public void missingViewIsReportedAndNothingChanges() {
      // 12345 matches no view: get returns 0, set leaves the view at AUTO, and get and set each
      // log one ErrorLog line ending in the id text, two lines in all.
      SwitchingProvider provider = new SwitchingProvider(12345, activity, new SetCollector(1));
      assertEquals(0, provider.getContentSensitivity());
      provider.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE);
      assertEquals(View.CONTENT_SENSITIVITY_AUTO, hostView.getContentSensitivity());
      assertEquals(2, ShadowLog.getLogsForTag("ErrorLog").size());
      for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ErrorLog")) {
         assertTrue(item.msg, item.msg.endsWith(" with ID 12345not found"));
      }
   }
}
