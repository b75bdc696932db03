/*
 * Collects the graph listener hub, a controller held as a LazyRef to be read through its get(), a
 * stats recorder and a state channel, all fixed at construction and never replaced.
 */
package unnamed;

public final class StateTracker {
   public final GraphListenerHub listenerHub;
   public final LazyRef controller;
   public final StatsRecorder statsRecorder;
   public final StateChannel stateChannel;

   public StateTracker(GraphListenerHub listenerHub, LazyRef controller, StatsRecorder statsRecorder,
           StateChannel stateChannel) {
      this.listenerHub = listenerHub;
      this.controller = controller;
      this.statsRecorder = statsRecorder;
      this.stateChannel = stateChannel;
   }
}
