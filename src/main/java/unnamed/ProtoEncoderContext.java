/*
 * Writes values in protocol buffer wire format to a stream. Null and false write nothing, true
 * becomes a varint field, and anything else is a length-delimited nested message encoded by the
 * ObjectEncoder registered for its exact class, or by the fallback.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class ProtoEncoderContext {
   public final OutputStream out;
   public final Map encoders, valueEncoders;
   public final FallbackEncoder fallbackEncoder;

   public ProtoEncoderContext(OutputStream out, Map encoders, Map valueEncoders, FallbackEncoder fallbackEncoder) {
      this.out = out;
      this.encoders = encoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
   }

   public void add(int tag, Object value) throws IOException {
      if (value == null || Boolean.FALSE.equals(value)) {
         return;
      }
      if (Boolean.TRUE.equals(value)) {
         // Wire type 0 is the low three bits, so the key is the bare shifted tag: tag 1 gives key
         // 8.
         writeVarint(tag << 3);
         writeVarint(1);
         return;
      }
      // A nested message: encoded into a buffer of its own first, as its length comes before it.
      ObjectEncoder encoder = (ObjectEncoder) encoders.get(value.getClass());
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      (encoder != null ? encoder : fallbackEncoder).encode(value,
              new ProtoEncoderContext(buffer, encoders, valueEncoders, fallbackEncoder));
      // Wire type 2 marks length-delimited; tag 1 gives key 1 << 3 | 2 = 10.
      writeVarint(tag << 3 | 2);
      writeVarint(buffer.size());
      buffer.writeTo(out);
   }

   private void writeVarint(int value) throws IOException {
      // Seven bits per byte, lowest group first, with the high bit on every byte but the last: 300
      // writes 0xAC then 0x02. The unsigned shift ends a negative value after five bytes.
      while ((value & ~0x7F) != 0) {
         out.write(value & 0x7F | 0x80);
         value >>>= 7;
      }
      out.write(value);
   }
}
