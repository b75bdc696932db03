// Stand-in for the CameraX quirk TorchFlashRequiredFor3aUpdateQuirk, which no reachable registry serves.
package androidx.camera.camera2.compat.quirk;

public final class TorchFlashRequiredFor3aUpdateQuirk {
}
