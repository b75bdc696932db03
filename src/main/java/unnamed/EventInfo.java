/*
 * Copies two ComponentState slots when built, so later changes to that state are not seen.
 */
package unnamed;

public final class EventInfo {
   public final Object legacyFactory, basicFactory;

   public EventInfo(ComponentState state) {
      this.legacyFactory = state.legacyFactory;
      this.basicFactory = state.basicFactory;
   }
}
