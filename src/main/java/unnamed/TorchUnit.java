/*
 * Groups camera properties, AE mode control and use-case workers; the constructor stores them and
 * adds no behaviour.
 */
package unnamed;

public final class TorchUnit {
   public final CameraPropertySet properties;
   public final AeModeControl aeControl;
   public final UseCaseWorkers workers;

   public TorchUnit(CameraPropertySet properties, AeModeControl aeControl, UseCaseWorkers workers) {
      this.properties = properties;
      this.aeControl = aeControl;
      this.workers = workers;
   }
}
