/*
 * Adapts CameraCharacteristics to CameraMetadataView; get passes each key straight through, so a
 * key the camera does not report gives null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraMetadataImpl implements CameraMetadataView {
   public final CameraCharacteristics characteristics;

   public Object get(CameraCharacteristics.Key key) {
      return characteristics.get(key);
   }

   public CameraMetadataImpl(CameraCharacteristics characteristics) {
      this.characteristics = characteristics;
   }
}
