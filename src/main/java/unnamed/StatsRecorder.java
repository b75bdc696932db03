/*
 * Empty class; instances carry nothing but identity.
 */
package unnamed;

public final class StatsRecorder {
}
