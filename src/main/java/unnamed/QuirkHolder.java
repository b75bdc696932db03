/*
 * Method-free interface; UseCaseCoordinator keeps one.
 */
package unnamed;

public interface QuirkHolder {
}
