/*
 * Memberless class; instances carry no state.
 */
package unnamed;

public final class VideoUsage {
}
