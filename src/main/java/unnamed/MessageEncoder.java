/*
 * Encodes an object by reading its named public fields through reflection.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder implements ObjectEncoder {
   public final String[] fields;

   public MessageEncoder(String... fields) {
      this.fields = fields;
   }

   /**
    * getField sees only public fields, so a missing or hidden one turns into
    * IllegalStateException.
    */
   public static Object read(Object value, String field) {
      try {
         return value.getClass().getField(field).get(value);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public void encode(Object value, ProtoEncoderContext context) throws IOException {
      for (int i = 0; i < fields.length; i++) {
         // Field numbers start at 1, so fields {legacyFactory, basicFactory} are added as 1 and 2.
         context.add(i + 1, read(value, fields[i]));
      }
   }
}
