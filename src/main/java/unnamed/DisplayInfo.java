/*
 * Caches one DisplayInfo per application context in a synchronized map, reached through the shared
 * CACHE instance.
 */
package unnamed;

import android.content.Context;
import java.util.HashMap;

public final class DisplayInfo {
   public static final DisplayInfo CACHE = new DisplayInfo(null);
   public final Context context;
   private final HashMap<Context, DisplayInfo> byContext = new HashMap<>();

   public DisplayInfo(Context context) {
      this.context = context;
   }

   /**
    * Keying by getApplicationContext makes two activities of one app share an entry; a null c
    * throws NullPointerException.
    */
   public synchronized DisplayInfo forContext(Context c) {
      return byContext.computeIfAbsent(c.getApplicationContext(), DisplayInfo::new);
   }
}
