/*
 * Empty type shared by CaptureQueue, FrameProcessor and GraphImpl.
 */
package unnamed;

public final class FrameBuffer {
}
