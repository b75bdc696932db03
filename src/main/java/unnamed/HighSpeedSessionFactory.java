/*
 * A SessionFactory that holds only the graph listener hub and the threads, in that constructor
 * order.
 */
package unnamed;

public final class HighSpeedSessionFactory implements SessionFactory {
   public final GraphListenerHub listenerHub;
   public final GraphThreads threads;

   public HighSpeedSessionFactory(GraphListenerHub listenerHub, GraphThreads threads) {
      this.listenerHub = listenerHub;
      this.threads = threads;
   }
}
