/*
 * Loads Android resources by integer id for an image-loading pipeline built on ModelLoader and
 * DataFetcher. Each of the three factories is also the ResourceOpener for the ResourceModelLoader
 * it creates, and it decides whether the data arrives as an AssetFileDescriptor, a Drawable or an
 * InputStream. buildLoadData pairs a cache key made from the id with a ResourceFetcher. The
 * fetcher opens the resource through the opener in loadData, keeps it, and later passes it back to
 * the opener's close in cleanup, so cleanup has nothing to release until loadData has succeeded.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceModelLoader implements ModelLoader {
    /**
     * Taken from getApplicationContext, so the loader does not keep the caller's Activity or
     * another short-lived context alive.
     */
    public final Context appContext;
    public final ResourceOpener resourceOpener;

    /**
     * Strategy for one data type: openResource produces the data for a resource id, close releases
     * it, and getDataClass names its type.
     */
    public interface ResourceOpener {
        void close(@NonNull Object obj) throws IOException;

        @NonNull
        Class getDataClass();

        @NonNull
        Object openResource(Resources.Theme theme, Resources resources, int i);
    }

    public static final class ResourceFetcher implements DataFetcher {
        /**
         * Set by loadData and read by cleanup; it stays null if opening failed, and then cleanup
         * does nothing.
         */
        public Object data;
        public final Resources.Theme theme;
        public final ResourceOpener opener;
        public final Resources resources;
        public final int resourceId;

        public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceOpener opener, int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resourceId = resourceId;
        }

        @Override
        @NonNull
        public Class getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public void cleanup() {
            Object obj = this.data;
            if (obj == null) {
                return;
            }
            // Errors while closing are swallowed, so cleanup never throws an IOException.
            try {
                this.opener.close(obj);
            } catch (IOException unused) {
            }
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback dataCallback) {
            try {
                // Only Resources.NotFoundException is reported to onLoadFailed; any other
                // exception from the opener propagates out of loadData.
                Object openResource = this.opener.openResource(this.theme, this.resources, this.resourceId);
                this.data = openResource;
                dataCallback.onDataReady(openResource);
            } catch (Resources.NotFoundException e) {
                dataCallback.onLoadFailed(e);
            }
        }

        /**
         * Empty: loadData opens the resource in one synchronous call, which leaves no pending work
         * here to stop.
         */
        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            // Marks results as read from the app's own resources rather than from a remote source.
            return DataSource.LOCAL;
        }
    }

    public ResourceModelLoader(Context context, ResourceOpener resourceOpener) {
        this.appContext = context.getApplicationContext();
        this.resourceOpener = resourceOpener;
    }

    public static TransitionFactory2 assetFileDescriptorFactory(Context context) {
        return new AssetFileDescriptorFactory(context);
    }

    public static TransitionFactory2 drawableFactory(Context context) {
        return new DrawableFactory(context);
    }

    public static TransitionFactory2 streamFactory(Context context) {
        return new StreamFactory(context);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int i, int i2, @NonNull Options options) {
        // The model is cast to Integer here and in handles, so a model of any other type throws
        // ClassCastException.
        return buildResourceLoadData((Integer) model, i, i2, options);
    }

    @Override
    public boolean handles(@NonNull Object model) {
        return isHandled((Integer) model);
    }

    public ModelLoader.LoadData buildResourceLoadData(@NonNull Integer resourceId, int i, int i2, @NonNull Options options) {
        // A theme passed in the options decides which Resources are read, so themed attributes
        // resolve; without one the application context's resources are used.
        Resources.Theme theme = (Resources.Theme) options.getValue(ResourceThemeOptions.THEME);
        Resources resources = theme != null ? theme.getResources() : this.appContext.getResources();
        // The cache key is the id alone, so loads of the same id under different themes share one
        // key.
        return new ModelLoader.LoadData(new ObjectKey(resourceId), new ResourceFetcher(theme, resources, this.resourceOpener, resourceId.intValue()));
    }

    public boolean isHandled(@NonNull Integer num) {
        // Accepts every Integer, so any integer model reaching this loader is handled.
        return true;
    }

    public static final class AssetFileDescriptorFactory implements TransitionFactory2, ResourceOpener {
        public final Context appContext;

        public AssetFileDescriptorFactory(Context context) {
            // Stored as given; the loader it creates switches to the application context.
            this.appContext = context;
        }

        @Override
        public ModelLoader create(@NonNull ModelLoaderRegistry multiModelLoaderFactory) {
            return new ResourceModelLoader(this.appContext, this);
        }

        public void close(@NonNull AssetFileDescriptor assetFileDescriptor) throws IOException {
            assetFileDescriptor.close();
        }

        @Override
        @NonNull
        public AssetFileDescriptor openResource(Resources.Theme theme, Resources resources, int i) {
            // Returns an AssetFileDescriptor for the raw resource, which cleanup later releases
            // through close.
            return resources.openRawResourceFd(i);
        }

        @Override
        @NonNull
        public Class getDataClass() {
            return AssetFileDescriptor.class;
        }

        @Override
        public void close(@NonNull Object obj) throws IOException {
            // Bridges the untyped interface method to the typed overload; data of another type
            // throws ClassCastException.
            close((AssetFileDescriptor) obj);
        }
    }

    public static final class DrawableFactory implements TransitionFactory2, ResourceOpener {
        public final Context appContext;

        public DrawableFactory(Context context) {
            this.appContext = context;
        }

        @Override
        public ModelLoader create(@NonNull ModelLoaderRegistry multiModelLoaderFactory) {
            return new ResourceModelLoader(this.appContext, this);
        }

        /**
         * A Drawable holds no open handle, so closing does nothing.
         */
        public void close(@NonNull Drawable drawable) {
        }

        @Override
        @NonNull
        public Drawable openResource(Resources.Theme theme, Resources resources, int i) {
            // Uses the factory's context plus the requested theme; the resources argument chosen
            // in buildResourceLoadData is not used here.
            return ThemedDrawables.getDrawable(this.appContext, i, theme);
        }

        @Override
        @NonNull
        public Class getDataClass() {
            return Drawable.class;
        }

        @Override
        public void close(@NonNull Object obj) {
            close((Drawable) obj);
        }
    }

    public static final class StreamFactory implements TransitionFactory2, ResourceOpener {
        public final Context appContext;

        public StreamFactory(Context context) {
            this.appContext = context;
        }

        @Override
        public ModelLoader create(@NonNull ModelLoaderRegistry multiModelLoaderFactory) {
            return new ResourceModelLoader(this.appContext, this);
        }

        public void close(@NonNull InputStream inputStream) throws IOException {
            inputStream.close();
        }

        @Override
        @NonNull
        public InputStream openResource(Resources.Theme theme, Resources resources, int i) {
            // Returns an open stream that cleanup must close through close(Object).
            return resources.openRawResource(i);
        }

        @Override
        @NonNull
        public Class getDataClass() {
            return InputStream.class;
        }

        @Override
        public void close(@NonNull Object obj) throws IOException {
            close((InputStream) obj);
        }
    }
}
