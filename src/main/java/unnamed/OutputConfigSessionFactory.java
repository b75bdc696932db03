/*
 * SessionFactory holding graph threads, config and listener hub; GraphBindingsTest expects
 * controllers to get it for session modes 0 and 1.
 */
package unnamed;

public final class OutputConfigSessionFactory implements SessionFactory {
   public final GraphThreads threads;
   public final GraphConfig config;
   public final GraphListenerHub listenerHub;

   public OutputConfigSessionFactory(GraphThreads threads, GraphConfig config, GraphListenerHub listenerHub) {
      this.threads = threads;
      this.config = config;
      this.listenerHub = listenerHub;
   }
}
