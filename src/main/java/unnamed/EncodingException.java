/*
 * Thrown when no encoder exists for a value.
 */
package unnamed;

// Unchecked, so the IOException catches around encoding do not swallow it.
public final class EncodingException extends RuntimeException {
   public EncodingException(String message) {
      super(message);
   }
}
