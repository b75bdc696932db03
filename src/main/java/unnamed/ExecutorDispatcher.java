/*
 * A JobContext entry that wraps an Executor and is keyed by ExecutorDispatcher.class.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher extends JobContext {
   public final Executor executor;

   public ExecutorDispatcher(Executor executor) {
      this.executor = executor;
   }
}
