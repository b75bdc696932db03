/*
 * Holds a value that its provider computes once, on first get.
 */
package unnamed;

public final class LazyRef implements InstanceProvider {
   public InstanceProvider provider;
   public Object value;

   public LazyRef(InstanceProvider provider) {
      this.provider = provider;
   }

   @Override
   public synchronized Object get() {
      // Clearing provider makes later calls return the cached value, even null; a ref built with a
      // null provider returns whatever value was set directly.
      if (provider != null) {
         value = provider.get();
         provider = null;
      }
      return value;
   }
}
