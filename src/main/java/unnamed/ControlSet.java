/*
 * Collects every camera control unit with the request tracker, the listener hub, the use-case
 * coordinator, the workers and video usage, all fixed once built. Several members keep their own
 * references of the same kinds, since FlashUnit and FocusUnit each hold a CameraPropertySet and
 * UseCaseWorkers, and nothing here checks that they match the ones passed in. It implements
 * ControlBridge, so it can be passed where that type is taken.
 */
package unnamed;

public final class ControlSet implements ControlBridge {
   public final CameraPropertySet properties;
   public final ExposureControl exposureControl;
   public final FlashUnit flashUnit;
   public final FocusUnit focusUnit;
   public final StillCaptureUnit stillCapture;
   public final TorchUnit torchUnit;
   public final MeteringControl meteringControl;
   public final ZoomUnit zoomUnit;
   /**
    * Typed as the RequestTracker interface; CaptureScheduler is the implementation shown.
    */
   public final RequestTracker requestTracker;
   public final ListenerHub listenerHub;
   public final UseCaseCoordinator coordinator;
   public final UseCaseWorkers workers;
   public final VideoUsage videoUsage;

   public ControlSet(CameraPropertySet properties, ExposureControl exposureControl, FlashUnit flashUnit,
           FocusUnit focusUnit, StillCaptureUnit stillCapture, TorchUnit torchUnit, MeteringControl meteringControl,
           ZoomUnit zoomUnit, RequestTracker requestTracker, ListenerHub listenerHub, UseCaseCoordinator coordinator,
           UseCaseWorkers workers, VideoUsage videoUsage) {
      this.properties = properties;
      this.exposureControl = exposureControl;
      this.flashUnit = flashUnit;
      this.focusUnit = focusUnit;
      this.stillCapture = stillCapture;
      this.torchUnit = torchUnit;
      this.meteringControl = meteringControl;
      this.zoomUnit = zoomUnit;
      this.requestTracker = requestTracker;
      this.listenerHub = listenerHub;
      this.coordinator = coordinator;
      this.workers = workers;
      this.videoUsage = videoUsage;
   }
}
