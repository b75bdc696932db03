/*
 * The RequestTracker shown here; it keeps only the camera's property set.
 */
package unnamed;

public final class CaptureScheduler implements RequestTracker {
   public final CameraPropertySet properties;

   public CaptureScheduler(CameraPropertySet properties) {
      this.properties = properties;
   }
}
