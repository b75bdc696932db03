/*
 * Creates a new WorkScope over the given JobContext on every call; nothing is cached.
 */
package unnamed;

public final class Scopes {
   public static WorkScope scope(JobContext context) {
      return new WorkScope(context);
   }
}
