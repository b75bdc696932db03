/*
 * Empty type shared by GraphController and GraphImpl.
 */
package unnamed;

public final class GraphContext {
}
