/*
 * No members; UseCaseCoordinator stores one as a dependency.
 */
package unnamed;

public final class SessionProcessorRef {
}
