/*
 * Mutable event whose JSON form carries only its info field.
 */
package unnamed;

public final class LogEventBuilder {
   public Object dispatcher;
   public EventInfo info;
}
