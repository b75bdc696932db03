/*
 * Keeps the camera metadata view it was given and has no methods.
 */
package unnamed;

public final class SizeFilter {
   public final CameraMetadataView metadata;

   public SizeFilter(CameraMetadataView metadata) {
      this.metadata = metadata;
   }
}
