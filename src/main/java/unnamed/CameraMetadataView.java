/*
 * Marker interface with no methods, implemented by CameraMetadataImpl.
 */
package unnamed;

public interface CameraMetadataView {
}
