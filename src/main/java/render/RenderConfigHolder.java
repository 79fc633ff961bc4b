/*
 * Holds a renderer and listener behind Provider's getters, with the timeout and config kept as
 * public fields.
 */
package render;

public class RenderConfigHolder implements Provider {
   public final long timeoutMillis;
   public final Config config;
   public final Renderer renderer;
   public final Listener listener;

   /**
    * Values are stored as given without checks, so a null renderer or listener comes back as null
    * from the getters.
    */
   public RenderConfigHolder(long timeoutMillis,
      Config config, Renderer renderer, Listener listener, int flags, int mask) {
      this.timeoutMillis = timeoutMillis;
      this.config = config;
      this.renderer = renderer;
      this.listener = listener;
   }

   @Override
   public Renderer getRenderer() {
      return renderer;
   }

   @Override
   public Listener getListener() {
      return listener;
   }
}
