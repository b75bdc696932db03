/*
 * Holds the ExecutorDispatcher that GraphParentComponent builds from the host executor.
 */
package unnamed;

public final class GraphThreads {
   public final ExecutorDispatcher dispatcher;

   public GraphThreads(ExecutorDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }
}
