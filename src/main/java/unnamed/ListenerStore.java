/*
 * Empty type, passed to ListenerHub.
 */
package unnamed;

public final class ListenerStore {
}
