/*
 * Four fixed constants usable wherever a TorchPolicy is taken; no behaviour attached.
 */
package unnamed;

public enum RegionPolicy implements TorchPolicy {
   NO_FLIP, FLIP_HORIZONTALLY, FLASH_FOR_3A, TORCH_FOR_3A
}
