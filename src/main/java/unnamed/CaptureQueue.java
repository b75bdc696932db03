/*
 * Holds a frame buffer, a metadata store and a task scope; FrameProcessor takes the same three in
 * the same order.
 */
package unnamed;

public final class CaptureQueue {
   public final FrameBuffer frameBuffer;
   public final MetadataStore metadataCache;
   public final TaskScope scope;

   public CaptureQueue(FrameBuffer frameBuffer, MetadataStore metadataCache, TaskScope scope) {
      this.frameBuffer = frameBuffer;
      this.metadataCache = metadataCache;
      this.scope = scope;
   }
}
