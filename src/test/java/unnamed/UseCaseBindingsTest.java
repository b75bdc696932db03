/*
 * Robolectric tests for how a UseCaseComponent builds and wires its objects for one camera, and
 * which policies the quirk lists select. Every component comes from component(), which shares one
 * CoordinatorComponent. A shadow camera "0" is registered before each test runs. The process-wide
 * GlobalQuirks list is emptied after each test so quirks do not carry over between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UseCaseBindingsTest {
   private final Context context = RuntimeEnvironment.getApplication();
   private final CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
   /**
    * Runnable::run runs any task it is given at once on the calling thread, so nothing passed to
    * the coordinator this way is deferred.
    */
   private final CoordinatorComponent coordinator = new CoordinatorComponent(context, Runnable::run);

   {
      // Instance initializers run in textual order, so this runs after the fields above exist.
      // Only id "0" is registered; the metadata test relies on id "9" being unknown.
      shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", characteristics);
   }

   @After
   public void clearDeviceQuirks() {
      // GlobalQuirks.instance() is shared state. quirksChooseThePolicies adds a quirk to it that
      // would otherwise switch the AE policy in later tests.
      GlobalQuirks.instance().items.clear();
   }

   /**
    * Each call builds a new component with a new CameraSpec and SessionParams but the same
    * coordinator. A null id is passed on unchanged.
    */
   private UseCaseComponent component(String cameraId) {
      return new UseCaseComponent(coordinator, new CameraSpec(cameraId), new SessionParams());
   }

   @Test
   public void adapterBuildsItsWholeGraphOnce() {
      UseCaseComponent component = component("0");
      UseCaseCameraAdapter adapter = (UseCaseCameraAdapter) component.adapterRef.get();
      ControlSet controls = (ControlSet) component.controlBridge.get();
      CaptureFlow flow = (CaptureFlow) adapter.stateBridge;
      // assertSame compares identity, so these checks prove that consumers share one instance
      // rather than each holding its own copy.
      assertSame(controls, adapter.controlBridge);
      assertSame(adapter.coordinator, controls.coordinator);
      assertEquals(new HashSet<>(Arrays.asList(controls.exposureControl, controls.flashUnit, controls.focusUnit,
              controls.flashUnit.aeControl, controls.stillCapture, controls.torchUnit, controls.meteringControl,
              controls.videoUsage, controls.zoomUnit)), adapter.coordinator.controls);
      // If any two of the nine controls were the same object, the expected HashSet would hold only
      // eight. A size of 9 therefore also proves the nine controls are distinct.
      assertEquals(9, adapter.coordinator.controls.size());
      assertSame(controls.focusUnit, flow.focusUnit);
      assertSame(controls.torchUnit, controls.flashUnit.torchUnit);
      assertSame(adapter.workers, controls.meteringControl.workers);
      assertSame(characteristics, ((CameraMetadataImpl) controls.properties.metadata).characteristics);
      assertSame(coordinator.module.registry, adapter.coordinator.configFactory.locator);
      assertTrue(coordinator.prepared);
      JobContext scope = adapter.workers.scope.context;
      // The scope name ends with the camera id, here "0". A null parent means the scope's job
      // hangs under no other job.
      assertEquals("CXCP-UseCase-0", ((CoroutineLabel) scope.elements.get(CoroutineLabel.class)).name);
      assertNull(((ParentJob) scope.elements.get(ParentJob.class)).parent);
   }

   @Test
   public void quirksChooseThePolicies() {
      UseCaseComponent plain = component("0");
      // With no quirks present, these are the default policies.
      assertSame(AePolicies.WITH_AUTO_FLASH, ((AeModeControl) plain.aeControl.get()).aePolicy);
      assertSame(RegionPolicy.FLASH_FOR_3A, ((FlashUnit) plain.flashUnit.get()).torchPolicy);
      assertSame(RegionPolicy.NO_FLIP, ((FocusUnit) plain.focusUnit.get()).regionPolicy);

      UseCaseComponent quirky = component("0");
      QuirkList quirks = ((QuirksBridge) quirky.quirksBridge.get()).quirks();
      // The quirks go into this component's list before its AE, flash and focus controls are
      // fetched.
      quirks.items.add(new ImageCaptureFailWithAutoFlashQuirk());
      quirks.items.add(new TorchFlashRequiredFor3aUpdateQuirk());
      quirks.items.add(new AfRegionFlipHorizontallyQuirk());
      assertSame(AePolicies.WITHOUT_AUTO_FLASH, ((AeModeControl) quirky.aeControl.get()).aePolicy);
      assertSame(RegionPolicy.TORCH_FOR_3A, ((FlashUnit) quirky.flashUnit.get()).torchPolicy);
      assertSame(RegionPolicy.FLIP_HORIZONTALLY, ((FocusUnit) quirky.focusUnit.get()).regionPolicy);

      // A single quirk in the global list is enough to switch the AE policy of a fresh component.
      GlobalQuirks.instance().items.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
      assertSame(AePolicies.WITHOUT_AUTO_FLASH, ((AeModeControl) component("0").aeControl.get()).aePolicy);
   }

   @Test
   public void failedMetadataReadIsNullOnlyUnderDoNotDisturb() {
      // Camera "9" was never registered, so reading its metadata normally throws.
      assertThrows(IllegalArgumentException.class, () -> component("9").metadata.get());

      context.getSystemService(NotificationManager.class)
              .setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
      // Under Do Not Disturb the same failure gives null instead and logs under tag "CXCP". get(0)
      // expects that message to be the first one logged under that tag.
      assertNull(component("9").metadata.get());
      assertEquals("Failed to inject camera metadata: Do Not Disturb mode is on.",
              ShadowLog.getLogsForTag("CXCP").get(0).msg);
   }

   @Test
   public void nullCameraIdFailsAtOnce() {
      // The null id fails as soon as cameraId is read, not later when the camera is used.
      assertThrows(NullPointerException.class, () -> component(null).cameraId.get());
   }
}
