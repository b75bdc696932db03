/*
 * Static shortcut for a.plus(b); entries from b win on shared classes.
 */
package unnamed;

public final class Contexts {
   public static JobContext plus(JobContext a, JobContext b) {
      return a.plus(b);
   }
}
