/*
 * Holds everything that drives the lifecycle of one camera graph: the task scope and threads,
 * surface management, configuration, the metadata cache, state tracking, helpers to open and close
 * the device, the session factory, the binder, timing and statistics, plus the owning backend and
 * listener hub. All seventeen collaborators are fixed at construction and stored without checks.
 * GraphListenerHub takes a LazyRef for its controller, which lets a hub exist before a controller
 * is built.
 */
package unnamed;

public final class GraphController {
   public final TaskScope scope;
   public final GraphThreads threads;
   public final SurfaceManager surfaceManager;
   public final GraphConfig config;
   public final MetadataStore metadataCache;
   public final StateTracker stateTracker;
   public final DeviceOpener deviceOpener;
   /**
    * Typed as the interface, so a basic, high-speed or extension factory can be passed.
    */
   public final SessionFactory sessionFactory;
   public final SurfaceBinder binder;
   public final FrameTiming frameTiming;
   public final StatsRecorder statsRecorder;
   public final ConfigCounter configCounter;
   public final DeviceCloser deviceCloser;
   public final GraphContext graphContext;
   public final CameraBackend backend;
   public final GraphListenerHub listenerHub;
   public final AudioRestriction audioRestriction;

   public GraphController(TaskScope scope, GraphThreads threads, SurfaceManager surfaceManager, GraphConfig config,
           MetadataStore metadataCache, StateTracker stateTracker, DeviceOpener deviceOpener,
           SessionFactory sessionFactory, SurfaceBinder binder, FrameTiming frameTiming, StatsRecorder statsRecorder,
           ConfigCounter configCounter, DeviceCloser deviceCloser, GraphContext graphContext, CameraBackend backend,
           GraphListenerHub listenerHub, AudioRestriction audioRestriction) {
      this.scope = scope;
      this.threads = threads;
      this.surfaceManager = surfaceManager;
      this.config = config;
      this.metadataCache = metadataCache;
      this.stateTracker = stateTracker;
      this.deviceOpener = deviceOpener;
      this.sessionFactory = sessionFactory;
      this.binder = binder;
      this.frameTiming = frameTiming;
      this.statsRecorder = statsRecorder;
      this.configCounter = configCounter;
      this.deviceCloser = deviceCloser;
      this.graphContext = graphContext;
      this.backend = backend;
      this.listenerHub = listenerHub;
      this.audioRestriction = audioRestriction;
   }
}
