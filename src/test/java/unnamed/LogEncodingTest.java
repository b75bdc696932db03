/*
 * Checks the two encodings of a fresh LogEventBuilder: kind 0 gives the event as JSON text with
 * legacyFactory true and basicFactory false, while kinds 1 and 2 give the same four-byte binary
 * message.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogEncodingTest {
   @Test
   public void encodesJsonTextThenAFreshBinaryMessage() {
      SwitchingProvider encoder = new SwitchingProvider(new LogEventBuilder(), 0);
      assertEquals("{\"event\":{\"info\":{\"legacyFactory\":true,\"basicFactory\":false}}}",
              new String(encoder.encodeToBytes(0), StandardCharsets.UTF_8));
      byte[] binary = {0x0a, 0x02, 0x0a, 0x00};
      assertArrayEquals(binary, encoder.encodeToBytes(1));
      // Two binary calls in a row give equal bytes, so the earlier calls leave nothing behind in
      // the output.
      assertArrayEquals(binary, encoder.encodeToBytes(2));
   }
}
