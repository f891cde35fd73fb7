/*
 * Supplier of a Retrofit converter factory. get() takes a Gson from the injected provider and asks
 * the network module to build the factory, and checkNotNullFromProvides rejects a null result. The
 * static methods run the same steps without an instance.
 */
package unnamed;

import com.google.gson.Gson;

import retrofit2.Converter;

public final class GsonConverterFactoryProvider implements ValueSupplier {
   public final NetworkModule module;
   public final DependencyProvider gsonProvider;

   public GsonConverterFactoryProvider(NetworkModule module, DependencyProvider gsonProvider) {
      this.module = module;
      this.gsonProvider = gsonProvider;
   }

   public static GsonConverterFactoryProvider create(NetworkModule module, DependencyProvider gsonProvider) {
      return new GsonConverterFactoryProvider(module, gsonProvider);
   }

   public static Converter.Factory provideGsonConverterFactory(NetworkModule module, Gson gson) {
      return Preconditions.checkNotNullFromProvides(module.createConverterFactory(gson));
   }

   @Override
   public Converter.Factory get() {
      // The provider and the module are asked again on every call, and nothing is cached here.
      return provideGsonConverterFactory(this.module, (Gson)this.gsonProvider.get());
   }
}
