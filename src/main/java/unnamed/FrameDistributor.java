/*
 * The RequestListener shown here, holding the graph listener hub and the frame tracker it works
 * with.
 */
package unnamed;

public final class FrameDistributor implements RequestListener {
   public final GraphListenerHub listenerHub;
   public final FrameTracker frameTracker;

   public FrameDistributor(GraphListenerHub listenerHub, FrameTracker frameTracker) {
      this.listenerHub = listenerHub;
      this.frameTracker = frameTracker;
   }
}
