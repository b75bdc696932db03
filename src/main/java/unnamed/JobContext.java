/*
 * A class-keyed set of context entries: each instance registers itself under its runtime class,
 * and plus merges two sets, with the right-hand set winning on shared keys.
 */
package unnamed;

import java.util.HashMap;

public class JobContext {
   public final HashMap<Class<?>, JobContext> elements = new HashMap<>();

   public JobContext() {
      elements.put(getClass(), this);
   }

   public JobContext plus(JobContext other) {
      JobContext sum = new JobContext();
      // Clearing drops sum's own self-entry, so only the merged entries remain.
      sum.elements.clear();
      sum.elements.putAll(elements);
      sum.elements.putAll(other.elements);
      return sum;
   }
}
