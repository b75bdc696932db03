/*
 * Keeps what opening one camera works from: a provider for the device service, the graph threads,
 * the camera id and a parent job, each set once.
 */
package unnamed;

public final class DeviceOpener {
   public final InstanceProvider deviceSource;
   public final GraphThreads threads;
   public final String cameraId;
   public final LifecycleJob parentJob;

   public DeviceOpener(InstanceProvider deviceSource, GraphThreads threads, String cameraId, LifecycleJob parentJob) {
      this.deviceSource = deviceSource;
      this.threads = threads;
      this.cameraId = cameraId;
      this.parentJob = parentJob;
   }
}
