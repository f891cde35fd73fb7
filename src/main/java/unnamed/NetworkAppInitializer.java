/*
 * ClientConfigurer whose two hooks leave the given Context and OkHttpClient.Builder untouched; it
 * holds no state.
 */
package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;

public class NetworkAppInitializer implements ClientConfigurer {
    public NetworkAppInitializer() {
    }

    @Override
    public void configureContext(Context context) {
        // no-op
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
        // no-op
    }
}
