/*
 * An Activity that only inflates the host_activity layout when it is created.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class HostActivity extends Activity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.host_activity);
   }
}
