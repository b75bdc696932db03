/*
 * Builds the bindings for one graph on top of the GraphParentComponent held by a CameraBackend.
 * Each binding is a SwitchingProvider chosen by index and wrapped in a LazyRef, so each object is
 * created at most once per component, on its first get. The constructor must run after
 * CameraBackend has stored its parent component, because it reads componentRef.value directly.
 */
package unnamed;

public final class GraphComponent {
   public final ServiceLocator locator;
   public final LazyRef controller;
   public final InstanceProvider backend, cameraGraph, metadata, stats, metadataStore, sequenceListener, listeners,
           frameDistributor, listenerHub, stateTracker, frameTracker, timeSource, captureQueue, frameBuffer, scope,
           processor, configApplier, processorState;

   public GraphComponent(CameraBackend backend, GraphConfig config, GraphContext context) {
      // Throws ClassCastException if the ref holds another type; an empty ref passes null on to
      // the locator.
      GraphParentComponent parent = (GraphParentComponent) backend.componentRef.value;
      locator = new ServiceLocator(parent, this, 0, true);
      locator.config = config;
      locator.context = context;
      // Returns the given backend on every call, with no memoizing needed.
      this.backend = () -> backend;
      cameraGraph = bind(parent, 0);
      metadata = bind(parent, 1);
      stats = bind(parent, 2);
      metadataStore = bind(parent, 3);
      sequenceListener = bind(parent, 4);
      listeners = bind(parent, 5);
      frameDistributor = bind(parent, 6);
      listenerHub = bind(parent, 7);
      controller = bind(parent, 8);
      stateTracker = bind(parent, 9);
      frameTracker = bind(parent, 10);
      timeSource = bind(parent, 11);
      captureQueue = bind(parent, 12);
      frameBuffer = bind(parent, 13);
      scope = bind(parent, 14);
      processor = bind(parent, 15);
      configApplier = bind(parent, 16);
      processorState = bind(parent, 17);
   }

   /**
    * Every binding passes the same int 3 and this component, and only the index differs from field
    * to field.
    */
   private LazyRef bind(GraphParentComponent parent, int index) {
      return Memoizer.wrap(new SwitchingProvider(index, 3, parent, this));
   }
}
