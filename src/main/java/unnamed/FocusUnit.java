/*
 * Holds what focus and region handling work from: the properties, the region policy, the AE mode
 * control, the workers and a zoom source, fixed once built; CaptureFlow and ControlSet both take
 * one.
 */
package unnamed;

public final class FocusUnit {
   public final CameraPropertySet properties;
   public final RegionPolicy regionPolicy;
   public final AeModeControl aeControl;
   public final UseCaseWorkers workers;
   public final ZoomSource zoomSource;

   public FocusUnit(CameraPropertySet properties, RegionPolicy regionPolicy, AeModeControl aeControl,
           UseCaseWorkers workers, ZoomSource zoomSource) {
      this.properties = properties;
      this.regionPolicy = regionPolicy;
      this.aeControl = aeControl;
      this.workers = workers;
      this.zoomSource = zoomSource;
   }
}
