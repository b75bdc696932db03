/*
 * Empty type shared by FrameDistributor and GraphImpl.
 */
package unnamed;

public final class FrameTracker {
}
