/*
 * Holds graph threads, config, listener hub, config counter and surface manager as final
 * references; the constructor stores them and does nothing else.
 */
package unnamed;

public final class SurfaceBinder {
   public final GraphThreads threads;
   public final GraphConfig config;
   public final GraphListenerHub listenerHub;
   public final ConfigCounter configCounter;
   public final SurfaceManager surfaceManager;

   public SurfaceBinder(GraphThreads threads, GraphConfig config, GraphListenerHub listenerHub,
           ConfigCounter configCounter, SurfaceManager surfaceManager) {
      this.threads = threads;
      this.config = config;
      this.listenerHub = listenerHub;
      this.configCounter = configCounter;
      this.surfaceManager = surfaceManager;
   }
}
