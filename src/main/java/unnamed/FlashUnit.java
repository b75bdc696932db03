/*
 * Holds what flash handling works from: the properties, the AE mode control, the workers, the
 * torch unit and a torch policy such as Defaults.TORCH_POLICY, all fixed once built.
 */
package unnamed;

public final class FlashUnit {
   public final CameraPropertySet properties;
   public final AeModeControl aeControl;
   public final UseCaseWorkers workers;
   public final TorchUnit torchUnit;
   public final TorchPolicy torchPolicy;

   public FlashUnit(CameraPropertySet properties, AeModeControl aeControl, UseCaseWorkers workers, TorchUnit torchUnit,
           TorchPolicy torchPolicy) {
      this.properties = properties;
      this.aeControl = aeControl;
      this.workers = workers;
      this.torchUnit = torchUnit;
      this.torchPolicy = torchPolicy;
   }
}
