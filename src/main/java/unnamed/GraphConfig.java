/*
 * The camera id, session mode and listener list for one graph, stored as given, so the list is
 * shared with the caller rather than copied.
 */
package unnamed;

import java.util.List;

public final class GraphConfig {
   public final String cameraId;
   public final int sessionMode;
   public final List listeners;

   public GraphConfig(String cameraId, int sessionMode, List listeners) {
      this.cameraId = cameraId;
      this.sessionMode = sessionMode;
      this.listeners = listeners;
   }
}
