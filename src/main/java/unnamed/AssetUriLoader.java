package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

public class AssetUriLoader implements v13 {
    // Length of the "file:///android_asset/" prefix
    public static final int PATH_PREFIX_LENGTH = 22;
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public interface AssetFetcherFactory {
        so0 fetch(AssetManager assetManager, String path);
    }

    public static class AssetFileFactory implements w13, AssetFetcherFactory {
        public final AssetManager assetManager;

        @Override
        public so0 fetch(AssetManager assetManager, String path) {
            return new gd1(assetManager, path);
        }

        public AssetFileFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public v13 c(t23 loaderFactory) {
            return new AssetUriLoader(this.assetManager, this);
        }
    }

    public static class AssetStreamFactory implements w13, AssetFetcherFactory {
        public final AssetManager assetManager;

        @Override
        public so0 fetch(AssetManager assetManager, String path) {
            return new ds5(assetManager, path);
        }

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public v13 c(t23 loaderFactory) {
            return new AssetUriLoader(this.assetManager, this);
        }
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory assetFetcherFactory) {
        this.assetManager = assetManager;
        this.factory = assetFetcherFactory;
    }

    @Override
    public v13.a a(Object model, int width, int height, oi3 options) {
        // A model that is not a Uri fails the cast with ClassCastException.
        return buildLoadDataForUri((Uri) model, width, height, options);
    }

    public v13.a buildLoadDataForUri(Uri uri, int width, int height, oi3 options) {
        return new v13.a(new dg3(uri), this.factory.fetch(this.assetManager, uri.toString().substring(PATH_PREFIX_LENGTH)));
    }

    @Override
    public boolean b(Object model) {
        return isAssetUri((Uri) model);
    }

    public boolean isAssetUri(Uri uri) {
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
