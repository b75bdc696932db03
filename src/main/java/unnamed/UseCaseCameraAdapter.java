/*
 * Bundles a use case's camera spec, coordinator, state bridge, control bridge, workers and
 * callback registry. Example gets it from UseCaseComponent.adapterRef and reads through it the
 * camera id, the coordinator's controls, the AE policy via the control bridge cast to ControlSet,
 * and the workers' scope label.
 */
package unnamed;

public final class UseCaseCameraAdapter {
   public final CameraSpec cameraSpec;
   public final UseCaseCoordinator coordinator;
   public final CameraStateBridge stateBridge;
   public final ControlBridge controlBridge;
   public final UseCaseWorkers workers;
   public final CallbackRegistry callbacks;

   public UseCaseCameraAdapter(CameraSpec cameraSpec, UseCaseCoordinator coordinator, CameraStateBridge stateBridge,
           ControlBridge controlBridge, UseCaseWorkers workers, CallbackRegistry callbacks) {
      this.cameraSpec = cameraSpec;
      this.coordinator = coordinator;
      this.stateBridge = stateBridge;
      this.controlBridge = controlBridge;
      this.workers = workers;
      this.callbacks = callbacks;
   }
}
