/*
 * Groups a camera's property set, its auto-exposure policy and the shared use-case workers, all
 * fixed once built; FlashUnit and FocusUnit each hold one.
 */
package unnamed;

public final class AeModeControl {
   public final CameraPropertySet properties;
   public final AePolicy aePolicy;
   public final UseCaseWorkers workers;

   public AeModeControl(CameraPropertySet properties, AePolicy aePolicy, UseCaseWorkers workers) {
      this.properties = properties;
      this.aePolicy = aePolicy;
      this.workers = workers;
   }
}
