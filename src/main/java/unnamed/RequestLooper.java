/*
 * Memberless class; only its type and identity carry meaning.
 */
package unnamed;

public final class RequestLooper {
}
