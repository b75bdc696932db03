/*
 * Holds a camera id string, stored as given without checks.
 */
package unnamed;

public final class CameraSpec {
   public final String cameraId;

   public CameraSpec(String cameraId) {
      this.cameraId = cameraId;
   }
}
