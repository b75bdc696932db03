/*
 * Memberless class; only its type and identity are usable.
 */
package unnamed;

public final class SurfaceManager {
}
