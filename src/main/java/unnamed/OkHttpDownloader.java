/*
 * Sends HTTP requests through an OkHttp call factory, running each call through Firebase
 * Performance's execute so it is traced. The constructors either take a ready client or build one
 * with a disk cache at a given directory and size. sharedClient records which case applied.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpDownloader implements HttpInterceptor {
    public final Call.Factory client;
    public final Cache cache;
    // True when the client was supplied by the caller, false when it was built here with its own cache.
    public boolean sharedClient = true;

    public OkHttpDownloader(final Context context) {
        this(com.squareup.picasso.t.f(context));
    }

    public OkHttpDownloader(final File cacheDir) {
        this(cacheDir, com.squareup.picasso.t.a(cacheDir));
    }

    public OkHttpDownloader(final File cacheDir, final long maxSize) {
        this(new OkHttpClient.Builder().cache(new Cache(cacheDir, maxSize)).build());
        // Set after the delegated constructor, which leaves it true.
        sharedClient = false;
    }

    public OkHttpDownloader(final OkHttpClient client) {
        this.client = client;
        // cache is null when the supplied client was built without one.
        this.cache = client.cache();
    }

    @Override
    public Response intercept(Request request) throws IOException {
        return FirebasePerfOkHttpClient.execute(client.newCall(request));
    }
}
