/*
 * Runs each job once inside a Robolectric HostActivity and prints the result. In turn it tints an
 * ImageView from attributes, builds a use case's bindings for camera "0", builds a camera graph,
 * sets content sensitivity on the host view, fills a pair list, encodes a log event as text and as
 * bytes, and steps a page. Camera "0" must be registered with the CameraManager shadow first,
 * since the use case and graph steps look up its metadata.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuffColorFilter;
import android.hardware.camera2.CameraManager;
import android.widget.ImageView;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

// The host's part: launch HostActivity, give it camera "0", then call each job once and print what it returns.
@RunWith(RobolectricTestRunner.class)
public class Example {
   @Test
   public void run() {
      HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
      // Blank characteristics are enough for lookups of id "0" to succeed; other ids still fail.
      shadowOf(activity.getSystemService(CameraManager.class))
              .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

      ImageView image = new ImageView(activity);
      // The tint runs in four steps: load src, tint and tintMode from attributes, copy the view's
      // tint into a TintSpec, then refresh, so the printed filter carries the red tint and
      // MULTIPLY mode that ImageTintTest expects from these attributes.
      SwitchingProvider tint = new SwitchingProvider(image);
      tint.loadAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.srcCompat, "@android:drawable/star_on")
              .addAttribute(R.attr.tint, "#ff0000").addAttribute(R.attr.tintMode, "multiply").build(), 0);
      // refreshImageTint applies nothing until container holds a TintSpec, as ImageTintTest shows.
      tint.container = new TintSpec(image.getImageTintList(), image.getImageTintMode());
      tint.refreshImageTint();
      PorterDuffColorFilter filter = (PorterDuffColorFilter) image.getDrawable().getColorFilter();
      System.out.println("tinted image: " + image.getDrawable().getClass().getSimpleName() + " filtered "
              + Integer.toHexString(filter.getColor()) + " " + filter.getMode());

      // Runnable::run runs each task inline on the calling thread, so bindings are ready before
      // the print.
      UseCaseComponent useCase = new UseCaseComponent(new CoordinatorComponent(activity, Runnable::run),
              new CameraSpec("0"), new SessionParams());
      // Reading adapterRef builds the adapter and, through it, the coordinator, controls and
      // workers printed next.
      UseCaseCameraAdapter adapter = (UseCaseCameraAdapter) useCase.adapterRef.get();
      System.out.println("use-case bindings: camera " + adapter.cameraSpec.cameraId + ", "
              + adapter.coordinator.controls.size() + " controls, AE policy "
              + ((ControlSet) adapter.controlBridge).flashUnit.aeControl.aePolicy + ", scope "
              + ((CoroutineLabel) adapter.workers.scope.context.elements.get(CoroutineLabel.class)).name);

      CameraBackend backend = new CameraBackend(activity, Runnable::run);
      // Session mode 0 with no extra listeners; GraphBindingsTest shows mode 0 yields an
      // OutputConfigSessionFactory and that the backend records the new controller.
      GraphImpl graph = (GraphImpl) new GraphComponent(backend, new GraphConfig("0", 0, Collections.emptyList()),
              new GraphContext()).cameraGraph.get();
      System.out.println("graph: camera " + graph.config.cameraId + ", controller with "
              + graph.controller.sessionFactory.getClass().getSimpleName() + ", backend holds "
              + backend.controllers.size() + " controller(s), " + graph.metadataCache.listeners.size() + " listeners");

      SwitchingProvider sensitivity = new SwitchingProvider(R.id.host_view, activity, new SetCollector(1));
      sensitivity.setContentSensitivity(android.view.View.CONTENT_SENSITIVITY_SENSITIVE);
      System.out.println("content sensitivity: " + sensitivity.getContentSensitivity());

      // Per PagesTest, five pairs grow the slot array from 8 to 13, and the first slot holds the
      // key "page0".
      SwitchingProvider pairs = new SwitchingProvider();
      for (int i = 0; i < 5; i++) {
         pairs.putPair("page" + i, new Page());
      }
      System.out.println("pair list: " + pairs.index + " pairs in " + ((Object[]) pairs.target).length
              + " slots, first key " + ((Object[]) pairs.target)[0]);

      LogEventBuilder event = new LogEventBuilder();
      // Per LogEncodingTest, kind 0 gives JSON text and kind 1 a binary message, printed as a byte
      // list.
      SwitchingProvider encoder = new SwitchingProvider(event, 0);
      System.out.println("log encodings: " + new String(encoder.encodeToBytes(0), StandardCharsets.UTF_8) + " / "
              + Arrays.toString(encoder.encodeToBytes(1)));

      // The dispatcher is set before execute, as in PagesTest, where the same arguments move
      // current to 3 and leave smooth false.
      event.dispatcher = new Dispatcher(0);
      PageState pageState = new PageState();
      new SwitchingProvider(2, 5, event, pageState).execute();
      System.out.println("next page: " + pageState.current + ", smooth " + pageState.smooth);
   }
}
