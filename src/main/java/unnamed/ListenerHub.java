/*
 * Holds a listener store, the use-case workers and the combo listener, fixed once built.
 */
package unnamed;

public final class ListenerHub {
   public final ListenerStore listenerStore;
   public final UseCaseWorkers workers;
   public final ComboListener comboListener;

   public ListenerHub(ListenerStore listenerStore, UseCaseWorkers workers, ComboListener comboListener) {
      this.listenerStore = listenerStore;
      this.workers = workers;
      this.comboListener = comboListener;
   }
}
