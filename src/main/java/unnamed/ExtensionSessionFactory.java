/*
 * A SessionFactory that keeps extension support and a surface manager besides the threads,
 * configuration and listener hub. Its constructor order differs from BasicSessionFactory's,
 * because config comes before listenerHub here.
 */
package unnamed;

public final class ExtensionSessionFactory implements SessionFactory {
   public final GraphThreads threads;
   public final GraphConfig config;
   public final GraphListenerHub listenerHub;
   public final ExtensionSupport extensionSupport;
   public final SurfaceManager surfaceManager;

   public ExtensionSessionFactory(GraphThreads threads, GraphConfig config, GraphListenerHub listenerHub,
           ExtensionSupport extensionSupport, SurfaceManager surfaceManager) {
      this.threads = threads;
      this.config = config;
      this.listenerHub = listenerHub;
      this.extensionSupport = extensionSupport;
      this.surfaceManager = surfaceManager;
   }
}
