/*
 * Memberless; Example and UseCaseComponent pass a fresh instance through.
 */
package unnamed;

public final class SessionParams {
}
