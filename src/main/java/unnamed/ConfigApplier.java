/*
 * Holds what applying a configuration works from: the metadata cache, camera metadata, processor
 * state and a sequence listener, each set once. GraphImpl keeps one as configApplier.
 */
package unnamed;

public final class ConfigApplier {
   public final MetadataStore metadataCache;
   public final CameraMetadataView metadata;
   public final ProcessorState processorState;
   public final SequenceListener sequenceListener;

   public ConfigApplier(MetadataStore metadataCache, CameraMetadataView metadata, ProcessorState processorState,
           SequenceListener sequenceListener) {
      this.metadataCache = metadataCache;
      this.metadata = metadata;
      this.processorState = processorState;
      this.sequenceListener = sequenceListener;
   }
}
