/*
 * Thin holder around one ExposureCompat.
 */
package unnamed;

public final class ExposureControl {
   public final ExposureCompat exposureCompat;

   public ExposureControl(ExposureCompat exposureCompat) {
      this.exposureCompat = exposureCompat;
   }
}
