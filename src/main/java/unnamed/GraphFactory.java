/*
 * Empty type, stored by CoordinatorComponent as module.creator.
 */
package unnamed;

public final class GraphFactory {
}
