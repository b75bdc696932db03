/*
 * Bundles the zoom, exposure, torch and metering controls so that CaptureFlow takes them as one
 * argument; ControlSet holds the same four kinds one by one.
 */
package unnamed;

public final class ControlGroup {
   public final ZoomUnit zoomUnit;
   public final ExposureControl exposureControl;
   public final TorchUnit torchUnit;
   public final MeteringControl meteringControl;

   public ControlGroup(ZoomUnit zoomUnit, ExposureControl exposureControl, TorchUnit torchUnit,
           MeteringControl meteringControl) {
      this.zoomUnit = zoomUnit;
      this.exposureControl = exposureControl;
      this.torchUnit = torchUnit;
      this.meteringControl = meteringControl;
   }
}
