/*
 * Lets an implementation adjust an OkHttpClient builder and receive a Context.
 */
package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;

public interface ClientConfigurer {

    void configureClient(OkHttpClient.Builder builder);

    void configureContext(Context context);
}
