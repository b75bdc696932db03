/*
 * Groups the WorkScope, Executor and ExecutorDispatcher for a use case's work; Example reads the
 * scope's label through here.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class UseCaseWorkers {
   public final WorkScope scope;
   public final Executor executor;
   public final ExecutorDispatcher dispatcher;

   public UseCaseWorkers(WorkScope scope, Executor executor, ExecutorDispatcher dispatcher) {
      this.scope = scope;
      this.executor = executor;
      this.dispatcher = dispatcher;
   }
}
