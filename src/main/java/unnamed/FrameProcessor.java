/*
 * Holds a frame buffer, a metadata store and a task scope, each stored as given, in the same order
 * as CaptureQueue.
 */
package unnamed;

public final class FrameProcessor {
   public final FrameBuffer frameBuffer;
   public final MetadataStore metadataCache;
   public final TaskScope scope;

   public FrameProcessor(FrameBuffer frameBuffer, MetadataStore metadataCache, TaskScope scope) {
      this.frameBuffer = frameBuffer;
      this.metadataCache = metadataCache;
      this.scope = scope;
   }
}
