/*
 * Marker interface with no methods; ControlSet implements it.
 */
package unnamed;

public interface ControlBridge {
}
