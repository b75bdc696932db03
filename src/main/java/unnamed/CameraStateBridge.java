/*
 * Marker interface with no methods; CaptureFlow implements it.
 */
package unnamed;

public interface CameraStateBridge {
}
