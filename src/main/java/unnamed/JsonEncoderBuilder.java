/*
 * Mutable settings that Configurer fills: the encoder maps, a fallback encoder and a flag to skip
 * nulls.
 */
package unnamed;

import java.util.HashMap;

public final class JsonEncoderBuilder {
   public final HashMap objectEncoders = new HashMap(), valueEncoders = new HashMap();
   public FallbackEncoder fallbackEncoder = new FallbackEncoder();
   public boolean ignoreNulls;
}
