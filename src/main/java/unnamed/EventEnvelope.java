/*
 * Wraps one LogEventBuilder; its JSON form has a single event field.
 */
package unnamed;

public final class EventEnvelope {
   public final LogEventBuilder event;

   public EventEnvelope(LogEventBuilder event) {
      this.event = event;
   }
}
