// Stand-in for the CameraX quirk AfRegionFlipHorizontallyQuirk, which no reachable registry serves.
package androidx.camera.camera2.compat.quirk;

public final class AfRegionFlipHorizontallyQuirk {
}
