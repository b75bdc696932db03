/*
 * Holds metadata, config, a Configurer and a lazily resolved controller, and owns its own fresh
 * StateChannel.
 */
package unnamed;

public final class GraphListenerHub {
   public final CameraMetadataView metadata;
   public final GraphConfig config;
   public final Configurer configurer;
   /**
    * Kept as a LazyRef, so the controller is built only when it is first read through get().
    */
   public final LazyRef controller;
   public final StateChannel stateChannel = new StateChannel();

   public GraphListenerHub(CameraMetadataView metadata, GraphConfig config, Configurer configurer, LazyRef controller) {
      this.metadata = metadata;
      this.config = config;
      this.configurer = configurer;
      this.controller = controller;
   }
}
