/*
 * Method-free interface implemented by RegionPolicy's constants.
 */
package unnamed;

public interface TorchPolicy {
}
