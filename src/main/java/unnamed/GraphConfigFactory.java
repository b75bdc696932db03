/*
 * Holds the inputs from which a graph configuration is built: use-case counting, the combo
 * listener, the camera spec, quirks, request tracking, settings, metadata, the session processor
 * ref and a ServiceLocator. Nothing is derived at construction, since every argument is stored as
 * given with no null checks.
 */
package unnamed;

public final class GraphConfigFactory {
   public final UsageCounter usageCounter;
   public final ComboListener comboListener;
   public final CameraSpec cameraSpec;
   public final QuirksBridge quirksBridge;
   public final RequestTracker requestTracker;
   public final GraphSettings graphSettings;
   public final CameraMetadataView metadata;
   public final SessionProcessorRef processorRef;
   public final ServiceLocator locator;

   public GraphConfigFactory(UsageCounter usageCounter, ComboListener comboListener, CameraSpec cameraSpec,
           QuirksBridge quirksBridge, RequestTracker requestTracker, GraphSettings graphSettings,
           CameraMetadataView metadata, SessionProcessorRef processorRef, ServiceLocator locator) {
      this.usageCounter = usageCounter;
      this.comboListener = comboListener;
      this.cameraSpec = cameraSpec;
      this.quirksBridge = quirksBridge;
      this.requestTracker = requestTracker;
      this.graphSettings = graphSettings;
      this.metadata = metadata;
      this.processorRef = processorRef;
      this.locator = locator;
   }
}
