/*
 * Immutable holder for the graph threads, context, config, sequence listener, listener list and
 * config counter; the constructor only stores them.
 */
package unnamed;

import java.util.List;

public final class MetadataStore {
   public final GraphThreads threads;
   public final GraphContext graphContext;
   public final GraphConfig config;
   public final SequenceListener sequenceListener;
   /**
    * Raw List kept as the same object the caller passed, so later changes to it show through here.
    */
   public final List listeners;
   public final ConfigCounter configCounter;

   public MetadataStore(GraphThreads threads, GraphContext graphContext, GraphConfig config,
           SequenceListener sequenceListener, List listeners, ConfigCounter configCounter) {
      this.threads = threads;
      this.graphContext = graphContext;
      this.config = config;
      this.sequenceListener = sequenceListener;
      this.listeners = listeners;
      this.configCounter = configCounter;
   }
}
