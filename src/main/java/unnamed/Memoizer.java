/*
 * wrap returns a LazyRef, so the provider runs at most once.
 */
package unnamed;

public final class Memoizer {
   public static LazyRef wrap(InstanceProvider provider) {
      return new LazyRef(provider);
   }
}
