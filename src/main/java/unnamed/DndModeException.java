/*
 * Unchecked wrapper that carries another Throwable as its cause.
 */
package unnamed;

public final class DndModeException extends RuntimeException {
   public DndModeException(Throwable cause) {
      super(cause);
   }
}
