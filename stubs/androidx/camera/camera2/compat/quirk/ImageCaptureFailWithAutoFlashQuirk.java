// Stand-in for the CameraX quirk ImageCaptureFailWithAutoFlashQuirk, which no reachable registry serves.
package androidx.camera.camera2.compat.quirk;

public final class ImageCaptureFailWithAutoFlashQuirk {
}
