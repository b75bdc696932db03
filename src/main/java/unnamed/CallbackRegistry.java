/*
 * Empty type, passed to CaptureFlow and kept there as callbacks.
 */
package unnamed;

public final class CallbackRegistry {
}
