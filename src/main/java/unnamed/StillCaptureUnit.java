/*
 * Pairs a FlashUnit with the use-case workers; the constructor only stores them.
 */
package unnamed;

public final class StillCaptureUnit {
   public final FlashUnit flashUnit;
   public final UseCaseWorkers workers;

   public StillCaptureUnit(FlashUnit flashUnit, UseCaseWorkers workers) {
      this.flashUnit = flashUnit;
      this.workers = workers;
   }
}
