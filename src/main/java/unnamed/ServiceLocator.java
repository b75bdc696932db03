/*
 * Holds a target, container, index and flag fixed at construction, plus config and context that
 * stay null until assigned afterwards.
 */
package unnamed;

public final class ServiceLocator {
   public final Object target;
   public final Object container;
   public final int index;
   public final boolean kind;
   public Object config, context;

   public ServiceLocator(Object target, Object container, int index, boolean kind) {
      this.target = target;
      this.container = container;
      this.index = index;
      this.kind = kind;
   }
}
