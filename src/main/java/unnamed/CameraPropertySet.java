/*
 * Pairs one camera's spec with its metadata view, so each control unit receives both through one
 * reference.
 */
package unnamed;

public final class CameraPropertySet {
   public final CameraSpec cameraSpec;
   public final CameraMetadataView metadata;

   public CameraPropertySet(CameraSpec cameraSpec, CameraMetadataView metadata) {
      this.cameraSpec = cameraSpec;
      this.metadata = metadata;
   }
}
