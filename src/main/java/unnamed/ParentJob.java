/*
 * JobContext element pointing to its parent LifecycleJob; tests fetch it by class.
 */
package unnamed;

public final class ParentJob extends JobContext {
   public final LifecycleJob parent;

   public ParentJob(LifecycleJob parent) {
      this.parent = parent;
   }
}
