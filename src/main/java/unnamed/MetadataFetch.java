/*
 * Reads a camera's characteristics through the platform CameraManager and wraps them in
 * CameraMetadataImpl. The static metadataFor adds a check on failure: if any runtime error escapes
 * the lookup while Do Not Disturb narrows interruptions, it is rethrown as DndModeException,
 * otherwise unchanged.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public final class MetadataFetch {
   public final Context context;

   public MetadataFetch(Context context) {
      this.context = context;
   }

   public CameraMetadataImpl lookup(String cameraId) {
      try {
         return new CameraMetadataImpl(context.getSystemService(CameraManager.class).getCameraCharacteristics(cameraId));
      } catch (CameraAccessException e) {
         // CameraAccessException is checked, so it is wrapped in an unchecked
         // IllegalStateException, which metadataFor then catches.
         throw new IllegalStateException(e);
      }
   }

   public static CameraMetadataView metadataFor(MetadataFetch devices, String cameraId) {
      try {
         return devices.lookup(cameraId);
      } catch (RuntimeException e) {
         NotificationManager notifications = devices.context.getSystemService(NotificationManager.class);
         // Filters above INTERRUPTION_FILTER_ALL are PRIORITY, NONE and ALARMS; UNKNOWN (0) and
         // ALL rethrow the original error.
         if (notifications.getCurrentInterruptionFilter() > NotificationManager.INTERRUPTION_FILTER_ALL) {
            throw new DndModeException(e);
         }
         throw e;
      }
   }
}
