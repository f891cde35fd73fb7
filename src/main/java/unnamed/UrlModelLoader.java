/*
 * Lets Glide load java.net.URL models by wrapping each URL in a GlideUrl and delegating to
 * whatever loader Glide supplies for GlideUrl to InputStream.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class UrlModelLoader
implements ModelLoader {
    public final ModelLoader modelLoader;

    public UrlModelLoader(ModelLoader modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object object, int n, int n2, Options options) {
        // The Object overloads cast to URL, so a model that is not a URL throws
        // ClassCastException.
        return this.buildLoadData((URL)object, n, n2, options);
    }

    @Override
    public boolean handles(Object object) {
        return this.handles((URL)object);
    }

    public ModelLoader.LoadData buildLoadData(URL url, int n, int n2, Options options) {
        return this.modelLoader.buildLoadData(new GlideUrl(url), n, n2, options);
    }

    public boolean handles(URL url) {
        // Every URL is accepted here, leaving any refusal to the wrapped loader's buildLoadData.
        return true;
    }

    public static class UrlModelLoaderFactory
    implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UrlModelLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
