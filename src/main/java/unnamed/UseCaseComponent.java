/*
 * Builds a use case's bindings from a parent CoordinatorComponent: each field is a provider
 * wrapped by Memoizer around a SwitchingProvider that gets a fixed index, the constant 1, the
 * parent and this component. Callers read a binding through its get(), as Example does with
 * adapterRef. zoomSource and graphSettings build fresh objects on each call instead of going
 * through a field.
 */
package unnamed;

public final class UseCaseComponent {
   public final CameraSpec cameraSpec;
   public final SessionParams sessionParams;
   public final LazyRef adapterRef;
   public final InstanceProvider coordinator, requestTracker, properties, metadata, meteringControl, aeControl,
           quirksBridge, outputSizes, streamMap, sizeFilter, workers, comboListener, exposureControl, exposureCompat,
           flashUnit, torchUnit, focusUnit, stillCapture, videoUsage, zoomUnit, listenerHub, listenerStore,
           callbacks, stateBridge, controlGroup, usageCounter, quirkHolder, cameraId, sessionMarker, configFactory,
           controlBridge;

   public UseCaseComponent(CoordinatorComponent parent, CameraSpec cameraSpec, SessionParams sessionParams) {
      // Spec and params are stored before any bind, because each provider is handed this while the
      // constructor is still running; fields bound later are still null at that point.
      this.cameraSpec = cameraSpec;
      this.sessionParams = sessionParams;
      // Indices run 0 to 31 with no gaps or repeats, one per field, so a new binding needs the
      // next unused index.
      adapterRef = bind(parent, 0);
      coordinator = bind(parent, 1);
      requestTracker = bind(parent, 2);
      properties = bind(parent, 3);
      metadata = bind(parent, 4);
      meteringControl = bind(parent, 5);
      aeControl = bind(parent, 6);
      quirksBridge = bind(parent, 7);
      outputSizes = bind(parent, 8);
      streamMap = bind(parent, 9);
      sizeFilter = bind(parent, 10);
      workers = bind(parent, 11);
      comboListener = bind(parent, 12);
      exposureControl = bind(parent, 13);
      exposureCompat = bind(parent, 14);
      flashUnit = bind(parent, 15);
      torchUnit = bind(parent, 16);
      focusUnit = bind(parent, 17);
      stillCapture = bind(parent, 18);
      videoUsage = bind(parent, 19);
      zoomUnit = bind(parent, 20);
      listenerHub = bind(parent, 21);
      listenerStore = bind(parent, 22);
      callbacks = bind(parent, 23);
      stateBridge = bind(parent, 24);
      controlGroup = bind(parent, 25);
      usageCounter = bind(parent, 26);
      quirkHolder = bind(parent, 27);
      cameraId = bind(parent, 28);
      sessionMarker = bind(parent, 29);
      configFactory = bind(parent, 30);
      controlBridge = bind(parent, 31);
   }

   private LazyRef bind(CoordinatorComponent parent, int index) {
      return Memoizer.wrap(new SwitchingProvider(index, 1, parent, this));
   }

   public ZoomSource zoomSource() {
      // Calls properties.get() on every call and wraps the result in a new ZoomSource.
      return new ZoomSource((CameraPropertySet) properties.get());
   }

   public GraphSettings graphSettings() {
      // A new, argument-free GraphSettings on each call; nothing is kept.
      return new GraphSettings();
   }
}
