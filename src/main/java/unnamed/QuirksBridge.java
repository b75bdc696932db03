/*
 * Bundles camera metadata and output-size lookup with a QuirkList created empty per instance;
 * quirks() hands out that same list, so later additions are seen by every caller.
 */
package unnamed;

public final class QuirksBridge {
   public final CameraMetadataView metadata;
   public final OutputSizeLookup outputSizes;
   // The camera's quirks; the host adds to it.
   public final QuirkList quirks = new QuirkList();

   public QuirksBridge(CameraMetadataView metadata, OutputSizeLookup outputSizes) {
      this.metadata = metadata;
      this.outputSizes = outputSizes;
   }

   public QuirkList quirks() {
      return quirks;
   }
}
