/*
 * Builds a ModuleConfig from a Context and an Executor, and marks readiness later through prepare.
 * The constructor fills every module slot before it creates the ServiceLocator, and that locator
 * receives this component.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class CoordinatorComponent {
   public final ModuleConfig module = new ModuleConfig();
   public boolean prepared;

   public CoordinatorComponent(Context context, Executor executor) {
      module.context = context;
      module.config = new ExecutorHolder(executor);
      module.repository = new PipeHandle(context);
      module.creator = new GraphFactory();
      module.manager = new SessionProcessorRef();
      module.registry = new ServiceLocator(this, null, 0, false);
   }

   /**
    * Only sets the flag, so repeated calls have no further effect.
    */
   public void prepare() {
      prepared = true;
   }
}
