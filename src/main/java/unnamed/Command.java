/*
 * One-method interface whose execute returns an untyped result.
 */
package unnamed;

public interface Command {
   Object execute();
}
