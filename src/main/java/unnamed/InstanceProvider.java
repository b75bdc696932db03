/*
 * Supplier interface, implemented by LazyRef and by lambdas.
 */
package unnamed;

public interface InstanceProvider extends ValueSource {
   Object get();
}
