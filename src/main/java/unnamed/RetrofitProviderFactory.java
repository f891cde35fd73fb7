/*
 * Dependency factory that builds a Retrofit instance on each get call. It pulls an OkHttpClient,
 * two converter factories and a call adapter factory from their providers and passes them, in that
 * order, to NetworkModule.provideRetrofit. The static provideRetrofit does the same from values
 * already in hand and rejects a null result. create only forwards its arguments to the
 * constructor.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitProviderFactory implements ValueSupplier {
   public final NetworkModule module;
   public final DependencyProvider clientProvider;
   public final DependencyProvider converterFactoryProvider;
   public final DependencyProvider converterFactory1Provider;
   public final DependencyProvider callAdapterFactoryProvider;

   public RetrofitProviderFactory(NetworkModule module, DependencyProvider clientProvider, DependencyProvider converterFactoryProvider, DependencyProvider converterFactory1Provider, DependencyProvider callAdapterFactoryProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.converterFactoryProvider = converterFactoryProvider;
      this.converterFactory1Provider = converterFactory1Provider;
      this.callAdapterFactoryProvider = callAdapterFactoryProvider;
   }

   public static RetrofitProviderFactory create(NetworkModule module, DependencyProvider clientProvider, DependencyProvider converterFactoryProvider, DependencyProvider converterFactory1Provider, DependencyProvider callAdapterFactoryProvider) {
      return new RetrofitProviderFactory(module, clientProvider, converterFactoryProvider, converterFactory1Provider, callAdapterFactoryProvider);
   }

   public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client, Converter.Factory converterFactory, Converter.Factory converterFactory1, CallAdapter.Factory callAdapterFactory) {
      // A null return from the module fails here, so it never reaches users of the Retrofit
      // instance.
      return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, converterFactory, converterFactory1, callAdapterFactory));
   }

   @Override
   public Retrofit get() {
      // Each provider is queried on every call, in argument order. The results are cast, so a
      // provider of the wrong type fails with ClassCastException.
      return provideRetrofit(this.module, (OkHttpClient)this.clientProvider.get(), (Converter.Factory)this.converterFactoryProvider.get(), (Converter.Factory)this.converterFactory1Provider.get(), (CallAdapter.Factory)this.callAdapterFactoryProvider.get());
   }
}
