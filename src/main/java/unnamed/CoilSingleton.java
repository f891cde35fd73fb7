/*
 * Keeps one process-wide coil ImageLoader, created lazily on first request. A caller may install a
 * ready loader or a RequestBuilderProvider; otherwise the application context is used if it is a
 * RequestBuilderProvider, and failing that a default loader is built. Once created, the loader is
 * cached and the provider field is cleared.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.JvmStatic;

public final class CoilSingleton {

    public static coil.ImageLoader imageLoader;

    public static RequestBuilderProvider imageLoaderFactory;

    public static final CoilSingleton INSTANCE = new CoilSingleton();

    /**
     * Returns the cached loader without locking when one exists, and only otherwise enters the
     * synchronized creation path.
     */
    public static final coil.ImageLoader getImageLoader(Context context) {
        coil.ImageLoader imageLoader = CoilSingleton.imageLoader;
        return imageLoader == null ? INSTANCE.newImageLoader(context) : imageLoader;
    }

    @JvmStatic
    public static final synchronized void setImageLoader(RequestBuilderProvider imageLoaderFactory) {
        CoilSingleton.imageLoaderFactory = imageLoaderFactory;
        // Clearing the loader makes the next getImageLoader build a fresh one from this provider.
        CoilSingleton.imageLoader = null;
    }

    @JvmStatic
    public static final synchronized void setImageLoader(coil.ImageLoader imageLoader) {
        CoilSingleton.imageLoaderFactory = null;
        CoilSingleton.imageLoader = imageLoader;
    }

    public final synchronized coil.ImageLoader newImageLoader(Context context) {
        coil.ImageLoader builder;
        coil.ImageLoader imageLoader = CoilSingleton.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        RequestBuilderProvider imageLoaderFactory = CoilSingleton.imageLoaderFactory;
        // A provider whose getBuilder returns null is treated like no provider and falls through
        // to the application-context check.
        if (imageLoaderFactory == null || (builder = imageLoaderFactory.getBuilder()) == null) {
            Context applicationContext = context.getApplicationContext();
            RequestBuilderProvider appFactory = applicationContext instanceof RequestBuilderProvider ? (RequestBuilderProvider) applicationContext : null;
            if (appFactory != null) {
                builder = appFactory.getBuilder();
            } else {
                builder = new coil.ImageLoader.Builder(context).build();
            }
        }
        CoilSingleton.imageLoaderFactory = null;
        CoilSingleton.imageLoader = builder;
        return builder;
    }
}
