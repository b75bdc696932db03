/*
 * Two fixed AePolicy values, and Defaults picks WITH_AUTO_FLASH.
 */
package unnamed;

public enum AePolicies implements AePolicy {
   WITH_AUTO_FLASH, WITHOUT_AUTO_FLASH
}
