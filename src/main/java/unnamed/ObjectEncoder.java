package unnamed;

import java.io.IOException;

/**
 * Writes one value into a ProtoEncoderContext; add calls it for nested values.
 */
public interface ObjectEncoder {
   void encode(Object value, ProtoEncoderContext context) throws IOException;
}
