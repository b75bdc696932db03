/*
 * Sets up the root of the camera graph for one Context: a metadata registry, plus a
 * GraphParentComponent stored straight into componentRef.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class CameraBackend {
   public final MetadataFetch registry;
   public final LazyRef componentRef = new LazyRef(null);
   public final Object lock = new Object();
   public final ArrayList controllers = new ArrayList();

   public CameraBackend(Context context, Executor executor) {
      this.registry = new MetadataFetch(context);
      // The LazyRef has no provider, so get() returns this value as is; GraphComponent reads it
      // and casts it to GraphParentComponent.
      componentRef.value = new GraphParentComponent(context, executor);
   }
}
