/*
 * A JobContext entry that carries a name and is keyed by CoroutineLabel.class.
 */
package unnamed;

public final class CoroutineLabel extends JobContext {
   public final String name;

   public CoroutineLabel(String name) {
      this.name = name;
   }
}
