/*
 * Empty type, passed to GraphConfigFactory.
 */
package unnamed;

public final class GraphSettings {
}
