/*
 * No fields or methods; instances carry no data beyond identity.
 */
package unnamed;

public final class ProcessorState {
}
