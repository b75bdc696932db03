/*
 * Pairs the platform StreamConfigurationMap with a SizeFilter; the constructor only stores both,
 * adding no lookup logic.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;

public final class OutputSizeLookup {
   public final StreamConfigurationMap streamMap;
   public final SizeFilter sizeFilter;

   public OutputSizeLookup(StreamConfigurationMap streamMap, SizeFilter sizeFilter) {
      this.streamMap = streamMap;
      this.sizeFilter = sizeFilter;
   }
}
