package unnamed;

import android.content.Context;

/**
 * Builds one MetadataFetch for the Context at construction; devices() returns that same instance
 * every time.
 */
public final class PipeHandle {
   public final MetadataFetch fetch;

   public PipeHandle(Context context) {
      this.fetch = new MetadataFetch(context);
   }

   public MetadataFetch devices() {
      return fetch;
   }
}
