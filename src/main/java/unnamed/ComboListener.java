/*
 * Empty type shared by ExposureCompat, ListenerHub and GraphConfigFactory.
 */
package unnamed;

public final class ComboListener {
}
