/*
 * Writes values as JSON: null and Boolean directly, and other objects as JSON objects whose fields
 * come from the MessageEncoder registered for their exact class.
 */
package unnamed;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonEncoderContext {
   public final JsonWriter writer;
   public final Map objectEncoders;
   public final FallbackEncoder fallbackEncoder;
   public final boolean ignoreNulls;

   public JsonEncoderContext(Writer out, Map objectEncoders, Map valueEncoders, FallbackEncoder fallbackEncoder,
           boolean ignoreNulls) {
      this.writer = new JsonWriter(out);
      this.objectEncoders = objectEncoders;
      this.fallbackEncoder = fallbackEncoder;
      this.ignoreNulls = ignoreNulls;
   }

   public void add(Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
         return;
      }
      if (value instanceof Boolean) {
         writer.value((Boolean) value);
         return;
      }
      // The lookup uses the exact runtime class, so a subclass needs its own entry, and every
      // entry must be a MessageEncoder or the cast fails.
      MessageEncoder encoder = (MessageEncoder) objectEncoders.get(value.getClass());
      if (encoder == null) {
         // FallbackEncoder always throws, so the loop below never runs with a null encoder.
         fallbackEncoder.encode(value, null);
      }
      writer.beginObject();
      for (String field : encoder.fields) {
         Object fieldValue = MessageEncoder.read(value, field);
         // With ignoreNulls a null field is left out, e.g. an EventEnvelope with no event gives {}
         // instead of {"event":null}.
         if (fieldValue != null || !ignoreNulls) {
            writer.name(field);
            // Nested values recurse, and a String or number has no encoder, so it reaches the
            // fallback.
            add(fieldValue);
         }
      }
      writer.endObject();
   }

   /**
    * Only flushes; the underlying Writer stays open.
    */
   public void close() throws IOException {
      writer.flush();
   }
}
