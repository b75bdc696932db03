/*
 * A SessionFactory that stores the graph threads, listener hub, configuration and an int named
 * legacy, each set once in the constructor and never changed.
 */
package unnamed;

public final class BasicSessionFactory implements SessionFactory {
   public final GraphThreads threads;
   public final GraphListenerHub listenerHub;
   public final GraphConfig config;
   public final int legacy;

   public BasicSessionFactory(GraphThreads threads, GraphListenerHub listenerHub, GraphConfig config, int legacy) {
      this.threads = threads;
      this.listenerHub = listenerHub;
      this.config = config;
      this.legacy = legacy;
   }
}
