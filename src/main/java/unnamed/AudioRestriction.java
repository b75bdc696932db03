/*
 * Empty type, created lazily once per GraphParentComponent and kept by GraphController.
 */
package unnamed;

public final class AudioRestriction {
}
