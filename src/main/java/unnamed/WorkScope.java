/*
 * TaskScope backed by one JobContext; GraphBindingsTest reads its label and parent job through
 * this field.
 */
package unnamed;

public final class WorkScope implements TaskScope {
   public final JobContext context;

   public WorkScope(JobContext context) {
      this.context = context;
   }
}
