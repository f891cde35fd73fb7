/*
 * Supplier that obtains a Gson from the network module on each get, rejecting a null result
 * through checkNotNull.
 */
package unnamed;

import com.google.gson.Gson;

public final class GsonProvider implements ValueSupplier {
   public final NetworkModule module;

   public GsonProvider(NetworkModule module) {
      this.module = module;
   }

   @Override
   public Gson get() {
      // Delegates on every call, so sharing follows the module.
      return provideGson(this.module);
   }

   public static GsonProvider create(NetworkModule module) {
      return new GsonProvider(module);
   }

   public static Gson provideGson(NetworkModule module) {
      return Preconditions.checkNotNull(module.provideGson());
   }
}
