/*
 * Keeps the ZoomSource it was given, with no behaviour of its own.
 */
package unnamed;

public final class ZoomUnit {
   public final ZoomSource zoomSource;

   public ZoomUnit(ZoomSource zoomSource) {
      this.zoomSource = zoomSource;
   }
}
