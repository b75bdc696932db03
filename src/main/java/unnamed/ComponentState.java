/*
 * A bag of untyped, mutable component slots; EventInfo copies two of them when it is built.
 */
package unnamed;

public final class ComponentState {
   // The log encoder also keeps its flags in legacyFactory and basicFactory.
   public Object parent, module, scopeProvider, deviceProvider, sessionFactoryProvider, controllerProvider, basicFactory,
           highSpeedFactory, legacyFactory, outputConfigFactory, extensionFactory;
}
