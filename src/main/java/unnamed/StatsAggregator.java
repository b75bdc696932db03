/*
 * Mutable map from string keys to long values, empty at creation.
 */
package unnamed;

import java.util.HashMap;

public final class StatsAggregator {
   public final HashMap<String, Long> stats = new HashMap<>();
}
