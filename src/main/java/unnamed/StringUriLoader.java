/*
 * Lets string models be loaded by turning them into Uris and handing them to a Uri loader that
 * each of the three nested factories obtains from the registry for its data type. It claims every
 * string, then returns null load data when the string gives no Uri or the wrapped loader declines
 * it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class StringUriLoader implements ModelLoader {
    public final ModelLoader uriLoader;

    public StringUriLoader(ModelLoader uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData((String) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return handles((String) model);
    }

    public LoadData buildLoadData(String model, int width, int height, Options options) {
        final Uri uri = parseUri(model);
        // Returning null rather than throwing leaves the string unloaded when it is empty or the
        // wrapped loader does not accept its Uri.
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);

    }

    public boolean handles(String model) {
        return true;
    }

    public static Uri parseUri(String model) {
        final Uri uri;
        if (TextUtils.isEmpty(model)) {
            return null;
        } else if (model.charAt(0) == '/') {
            uri = fileUri(model);
        } else {
            uri = Uri.parse(model);
            final String scheme = uri.getScheme();
            if (scheme == null) {
                return fileUri(model);
            }
        }
        return uri;
    }

    public static Uri fileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    public static final class AssetFileDescriptorFactory implements TransitionFactory2 {
        @Override
        public ModelLoader create(MultiModelLoaderFactory registry) {
            return new StringUriLoader(registry.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements TransitionFactory2 {

        @Override
        public ModelLoader create(MultiModelLoaderFactory registry) {
            return new StringUriLoader(registry.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class InputStreamFactory implements TransitionFactory2 {

        @Override
        public ModelLoader create(MultiModelLoaderFactory registry) {
            return new StringUriLoader(registry.build(Uri.class, InputStream.class));
        }
    }
}
