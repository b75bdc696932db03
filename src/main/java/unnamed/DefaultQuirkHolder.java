/*
 * The QuirkHolder shown here, pairing a camera id with its quirk list.
 */
package unnamed;

public final class DefaultQuirkHolder implements QuirkHolder {
   public final String cameraId;
   public final QuirkList quirks;

   public DefaultQuirkHolder(String cameraId, QuirkList quirks) {
      this.cameraId = cameraId;
      this.quirks = quirks;
   }
}
