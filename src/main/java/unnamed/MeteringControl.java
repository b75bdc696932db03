/*
 * Groups what metering works with, namely camera metadata, AE mode control, use-case workers and a
 * combo listener, all fixed at construction.
 */
package unnamed;

public final class MeteringControl {
   public final CameraMetadataView metadata;
   public final AeModeControl aeControl;
   public final UseCaseWorkers workers;
   public final ComboListener comboListener;

   public MeteringControl(CameraMetadataView metadata, AeModeControl aeControl, UseCaseWorkers workers,
           ComboListener comboListener) {
      this.metadata = metadata;
      this.aeControl = aeControl;
      this.workers = workers;
      this.comboListener = comboListener;
   }
}
