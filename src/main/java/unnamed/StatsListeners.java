/*
 * No fields or methods; only type identity is usable.
 */
package unnamed;

public final class StatsListeners {
}
