/*
 * Supplies a list of OkHttp Interceptor objects through a single getter.
 */
package unnamed;

import java.util.List;

import okhttp3.Interceptor;

public interface NetworkInterceptorProvider {
    List<Interceptor> getNetworkInterceptors();
}
