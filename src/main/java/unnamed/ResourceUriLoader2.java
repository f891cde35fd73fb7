package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public class ResourceUriLoader2 implements ModelLoader {
    public final Resources resources;
    public final ModelLoader delegate;

    public ResourceUriLoader2(Resources resources, ModelLoader modelLoader) {
        this.resources = resources;
        this.delegate = modelLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int i2, int i3, Options options) {
        // Casts the model to Integer, so registering this loader for any other model type leads to
        // ClassCastException.
        return this.loadData((Integer) obj, i2, i3, options);
    }

    @Override
    public boolean handles(Object obj) {
        return this.handles((Integer) obj);
    }

    public ModelLoader.LoadData loadData(Integer num, int i2, int i3, Options options) {
        Uri resourceUri = this.resourceUri(num);
        // A null URI returns null without calling the delegate, so an invalid id produces no load
        // instead of an exception.
        return resourceUri == null ? null : this.delegate.buildLoadData(resourceUri, i2, i3, options);
    }

    public final Uri resourceUri(Integer resId) {
        Resources resources;
        try {
            resources = this.resources;
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(resId) + '/' + resources.getResourceTypeName(resId) + '/' + resources.getResourceEntryName(resId));
        } catch (Resources.NotFoundException e) {
            // Level 5 is Log.WARN, so the warning is written only when this tag is loggable at
            // that level.
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + resId, e);
            }
            return null;
        }
    }

    public boolean handles(Integer num) {
        // Returns true without checking the id; invalid ids are filtered out later, when
        // resourceUri returns null.
        return true;
    }

    public static class InputStreamFactory implements TransitionFactory2 {
        public final Resources resources;

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader create(ModelLoaderRegistry modelLoaderRegistry) {
            return new ResourceUriLoader2(this.resources, modelLoaderRegistry.build(Uri.class, InputStream.class));
        }
    }

    public static class ResourceLoaderFactory implements TransitionFactory2 {
        public final Resources resources;

        public ResourceLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader create(ModelLoaderRegistry modelLoaderRegistry) {
            return new ResourceUriLoader2(this.resources, DefaultModelLoader.getInstance());
        }
    }

    public static final class AssetFileDescriptorFactory implements TransitionFactory2 {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader create(ModelLoaderRegistry modelLoaderRegistry) {
            return new ResourceUriLoader2(this.resources, modelLoaderRegistry.build(Uri.class, AssetFileDescriptor.class));
        }
    }
}
