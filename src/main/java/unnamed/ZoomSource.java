/*
 * Holds the camera properties it was given; UseCaseComponent builds it.
 */
package unnamed;

public final class ZoomSource {
   public final CameraPropertySet properties;

   public ZoomSource(CameraPropertySet properties) {
      this.properties = properties;
   }
}
