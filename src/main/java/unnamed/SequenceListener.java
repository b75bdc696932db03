/*
 * RequestListener with no members; GraphBindingsTest expects it first in a graph's listener list.
 */
package unnamed;

public final class SequenceListener implements RequestListener {
}
