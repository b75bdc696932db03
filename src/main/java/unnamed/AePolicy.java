/*
 * Marker interface with no methods; AePolicies supplies its only shown values.
 */
package unnamed;

public interface AePolicy {
}
