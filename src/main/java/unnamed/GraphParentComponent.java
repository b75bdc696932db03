/*
 * Lazily creates the camera-wide shared objects; each is memoized, so one instance serves every
 * GraphComponent built on this parent.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import java.util.concurrent.Executor;

public final class GraphParentComponent {
   public final InstanceProvider threads, surfaceManager = Memoizer.wrap(SurfaceManager::new),
           frameTiming = Memoizer.wrap(FrameTiming::new), statsRecorder = Memoizer.wrap(StatsRecorder::new),
           configCounter = Memoizer.wrap(ConfigCounter::new), deviceCloser = Memoizer.wrap(DeviceCloser::new),
           audioRestriction = Memoizer.wrap(AudioRestriction::new),
           extensionSupport = Memoizer.wrap(ExtensionSupport::new), parentJob = Memoizer.wrap(LifecycleJob::new),
           requestLooper = Memoizer.wrap(RequestLooper::new), statsAggregator = Memoizer.wrap(StatsAggregator::new),
           statsListeners = Memoizer.wrap(StatsListeners::new), deviceSource;

   public GraphParentComponent(Context context, Executor executor) {
      // Set in the constructor because it captures executor; the dispatcher and threads are made
      // on first get and then reused.
      threads = Memoizer.wrap(() -> new GraphThreads(new ExecutorDispatcher(executor)));
      // Not memoized, so each get asks the Context for the CameraManager service again.
      deviceSource = () -> context.getSystemService(CameraManager.class);
   }
}
