/*
 * Turns an already-decoded Bitmap into a BitmapDrawable result marked as coming from memory; the
 * nested factory casts each incoming data object to Bitmap and builds one fetcher holding it and
 * the request context.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import kotlin.coroutines.Continuation;

public final class BitmapFetcher implements SuspendAction {

    public final Bitmap bitmap;
    public final ConverterContext request;

    public BitmapFetcher(Bitmap bitmap, ConverterContext request) {
        this.bitmap = bitmap;
        this.request = request;
    }

    @Override
    public Object run(Continuation continuation) {
        final Bitmap bitmap = this.bitmap;
        // Resources are read from the request context only when run executes, and the continuation
        // is never used, so the result returns without suspending.
        final Resources resources = request.getContext().getResources();
        final BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        return new DrawableResult(drawable, false, DataSource2.MEMORY);
    }

    public static final class BitmapFactory2 implements Factory {

        @Override
        public SuspendAction create(Object data, ConverterContext converterContext, coil.ImageLoader options) {
            return newFetcher((Bitmap) data, converterContext, options);
        }

        public SuspendAction newFetcher(Bitmap bitmap, ConverterContext converterContext, coil.ImageLoader options) {
            return new BitmapFetcher(bitmap, converterContext);
        }
    }
}
