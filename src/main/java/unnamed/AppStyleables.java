/*
 * Exposes the ImageViewTint styleable attribute array under a shorter constant name.
 */
package unnamed;

public final class AppStyleables {
   public static final int[] IMAGE_VIEW = R.styleable.ImageViewTint;
}
