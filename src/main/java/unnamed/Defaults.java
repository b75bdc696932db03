/*
 * Holds the process-wide default AE and torch policies as constants.
 */
package unnamed;

public final class Defaults {
   public static final AePolicy AE_POLICY = AePolicies.WITH_AUTO_FLASH;
   public static final TorchPolicy TORCH_POLICY = RegionPolicy.FLASH_FOR_3A;

   public static void check() {
      // Calling it loads the defaults above before first use.
   }
}
