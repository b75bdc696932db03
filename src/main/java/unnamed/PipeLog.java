/*
 * Reports whether error-level logging is enabled for the tag CXCP.
 */
package unnamed;

import android.util.Log;

public final class PipeLog {
   public static boolean errorEnabled() {
      return Log.isLoggable("CXCP", Log.ERROR);
   }
}
