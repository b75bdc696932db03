/*
 * Last-resort encoder that always throws EncodingException naming the value's class; a null value
 * throws NullPointerException instead.
 */
package unnamed;

public final class FallbackEncoder implements ObjectEncoder {
   @Override
   public void encode(Object value, ProtoEncoderContext context) {
      throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
   }
}
