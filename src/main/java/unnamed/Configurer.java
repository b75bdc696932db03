/*
 * Registers the same three MessageEncoders into the encoder map of either a JSON builder or a
 * Dispatcher, keyed by exact class.
 */
package unnamed;

import java.util.Map;

public final class Configurer {
   public static final Configurer LOGGING = new Configurer(0);
   public final int kind;

   public Configurer(int kind) {
      this.kind = kind;
   }

   public void configure(JsonEncoderBuilder builder) {
      register(builder.objectEncoders);
   }

   public void configure(Dispatcher builder) {
      register(builder.encoders);
   }

   /**
    * put replaces any earlier encoder for the class, so calling configure twice still leaves one
    * entry each; EventInfo is written as its legacyFactory and then its basicFactory field.
    */
   private void register(Map encoders) {
      encoders.put(EventEnvelope.class, new MessageEncoder("event"));
      encoders.put(LogEventBuilder.class, new MessageEncoder("info"));
      encoders.put(EventInfo.class, new MessageEncoder("legacyFactory", "basicFactory"));
   }
}
