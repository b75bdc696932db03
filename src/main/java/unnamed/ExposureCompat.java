/*
 * Holds the property set, the use-case workers and the combo listener that exposure control works
 * from; ExposureControl wraps one.
 */
package unnamed;

public final class ExposureCompat {
   public final CameraPropertySet properties;
   public final UseCaseWorkers workers;
   public final ComboListener comboListener;

   public ExposureCompat(CameraPropertySet properties, UseCaseWorkers workers, ComboListener comboListener) {
      this.properties = properties;
      this.workers = workers;
      this.comboListener = comboListener;
   }
}
