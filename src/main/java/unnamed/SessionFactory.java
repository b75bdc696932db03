/*
 * Method-free interface implemented by OutputConfigSessionFactory.
 */
package unnamed;

public interface SessionFactory {
}
