/*
 * Empty type, created lazily once per GraphParentComponent.
 */
package unnamed;

public final class ExtensionSupport {
}
