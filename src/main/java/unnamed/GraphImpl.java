/*
 * Represents one camera graph by holding its configuration, metadata and controller, the frame
 * path from distributor and tracker through the capture queue, processor and buffer, and the
 * config applier. The fields are final and set once, so the graph's collaborators never change
 * after construction.
 */
package unnamed;

public final class GraphImpl {
   public final GraphConfig config;
   public final CameraMetadataView metadata;
   public final MetadataStore metadataCache;
   public final MetadataStore metadataSource;
   public final GraphListenerHub listenerHub;
   public final StateTracker stateTracker;
   public final GraphController controller;
   public final FrameDistributor frameDistributor;
   public final FrameTracker frameTracker;
   public final RequestLooper requestLooper;
   public final GraphContext graphContext;
   public final CaptureQueue captureQueue;
   public final FrameProcessor processor;
   public final FrameBuffer frameBuffer;
   public final TaskScope scope;
   public final ConfigApplier configApplier;

   public GraphImpl(GraphConfig config, CameraMetadataView metadata, MetadataStore metadataCache,
           MetadataStore metadataSource, GraphListenerHub listenerHub, StateTracker stateTracker,
           GraphController controller, FrameDistributor frameDistributor, FrameTracker frameTracker,
           RequestLooper requestLooper, GraphContext graphContext, CaptureQueue captureQueue, FrameProcessor processor,
           FrameBuffer frameBuffer, TaskScope scope, ConfigApplier configApplier) {
      this.config = config;
      this.metadata = metadata;
      // metadataCache and metadataSource share the type MetadataStore, so swapping those two
      // arguments still compiles and nothing here detects it.
      this.metadataCache = metadataCache;
      this.metadataSource = metadataSource;
      this.listenerHub = listenerHub;
      this.stateTracker = stateTracker;
      // The controller holds its own config, listener hub and scope, and nothing here checks that
      // they are the same instances passed to this graph.
      this.controller = controller;
      this.frameDistributor = frameDistributor;
      this.frameTracker = frameTracker;
      this.requestLooper = requestLooper;
      this.graphContext = graphContext;
      this.captureQueue = captureQueue;
      this.processor = processor;
      this.frameBuffer = frameBuffer;
      this.scope = scope;
      this.configApplier = configApplier;
   }
}
