/*
 * Method-free interface; UseCaseCoordinator takes one as a constructor argument.
 */
package unnamed;

public interface RequestTracker {
}
