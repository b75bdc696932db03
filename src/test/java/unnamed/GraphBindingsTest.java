/*
 * Checks the wiring a GraphComponent builds for camera "0". The graph and its controller share one
 * controller, metadata cache, state tracker and listener hub, and the backend records that
 * controller. Listeners come out in a fixed order, and both scopes are labelled and hang off the
 * backend's one parent job. The session mode also picks the session factory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class GraphBindingsTest {
   private final Context context = RuntimeEnvironment.getApplication();
   /**
    * Runnable::run runs work inline on the test thread, so all bindings are complete when
    * asserted.
    */
   private final CameraBackend backend = new CameraBackend(context, Runnable::run);

   {
      // JUnit makes a new instance for each test method, so this initializer registers camera "0"
      // before every test.
      shadowOf(context.getSystemService(CameraManager.class))
              .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
   }

   private GraphComponent graph(int sessionMode, List listeners) {
      return new GraphComponent(backend, new GraphConfig("0", sessionMode, listeners), new GraphContext());
   }

   /**
    * Takes the JobContext behind a WorkScope and checks its CoroutineLabel name and that its
    * ParentJob is the given job; any other TaskScope fails the cast.
    */
   private static void assertScope(String label, LifecycleJob job, TaskScope scope) {
      JobContext context = ((WorkScope) scope).context;
      assertEquals(label, ((CoroutineLabel) context.elements.get(CoroutineLabel.class)).name);
      assertSame(job, ((ParentJob) context.elements.get(ParentJob.class)).parent);
   }

   @Test
   public void cameraGraphIsBuiltWithItsController() {
      Object configListener = new Object();
      GraphComponent component = graph(0, Collections.singletonList(configListener));
      GraphImpl graph = (GraphImpl) component.cameraGraph.get();
      assertSame(component.controller.get(), graph.controller);
      assertEquals(Collections.singletonList(graph.controller), backend.controllers);
      // Order is fixed: sequence listener, frame distributor, then the config's own listeners
      // appended last.
      assertEquals(Arrays.asList(component.sequenceListener.get(), component.frameDistributor.get(), configListener),
              component.listeners.get());
      assertSame(graph.metadataCache, graph.controller.metadataCache);
      assertSame(graph.stateTracker, graph.controller.stateTracker);
      assertSame(graph.listenerHub, graph.controller.listenerHub);
      // The parent job comes from the backend's shared parent component, so the device opener and
      // both scopes must point to that one job.
      LifecycleJob job = (LifecycleJob) ((GraphParentComponent) backend.componentRef.value).parentJob.get();
      assertSame(job, graph.controller.deviceOpener.parentJob);
      assertScope("CXCP-Camera2Controller", job, graph.controller.scope);
      assertScope("CXCP-Graph", job, graph.scope);
   }

   @Test
   public void sessionModeChoosesTheSessionFactory() {
      GraphController extension = (GraphController) graph(2, Collections.emptyList()).controller.get();
      assertTrue(extension.sessionFactory instanceof ExtensionSessionFactory);
      // Modes 0 and 1 both lead to OutputConfigSessionFactory; only mode 2 yields the extension
      // factory here.
      for (int mode : new int[]{0, 1}) {
         GraphController controller = (GraphController) graph(mode, Collections.emptyList()).controller.get();
         assertTrue(controller.sessionFactory instanceof OutputConfigSessionFactory);
      }
   }
}
