/*
 * Method-free interface implemented by WorkScope.
 */
package unnamed;

public interface TaskScope {
}
