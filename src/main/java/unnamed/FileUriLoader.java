/*
 * Loads a content Uri as a java.io.File by asking the content resolver for the row's "_data"
 * column. Factory builds a FileUriLoader from its stored Context. The loader's untyped a and b
 * cast the model to Uri and forward to buildLoadData and handles. buildLoadData pairs a dg3 key
 * built from the Uri with a LocalUriFetcher, whose c method runs the query and hands either the
 * File or a FileNotFoundException to the callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileUriLoader implements v13 {
    public final Context context;

    public static class LocalUriFetcher implements so0 {
        /**
         * Only the one path column is requested, so the cursor carries a single column.
         */
        public static final String[] PROJECTION = { "_data" };
        public final Context context;
        public final Uri uri;

        public LocalUriFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void cancel() {
        }

        // Cleanup: nothing to release.
        @Override
        public void a() {
        }

        @Override
        public Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public pp0 getDataSource() {
            return pp0.LOCAL;
        }

        // Resolves the content URI to a file path and reports it to the callback.
        @Override
        public void c(dv3 priority, so0.a dataCallback) {
            // query can return null; a null cursor and an empty one both leave str null, and that
            // leads to the error branch below.
            Cursor query = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
            String str = null;
            try {
                if (query != null && query.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                    // no _data column; the finally block still closes the cursor, and the
                    // exception goes to the caller instead of the callback.
                    str = query.getString(query.getColumnIndexOrThrow("_data"));
                }
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            // isEmpty is true for null and for "", so a missing row and an empty stored path both
            // end in FileNotFoundException.
            if (TextUtils.isEmpty(str)) {
                dataCallback.b(new FileNotFoundException("Failed to find file path for: " + this.uri));
            } else {
                dataCallback.d(new File(str));
            }
        }
    }

    public static final class Factory implements w13 {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public v13 c(t23 multiModelLoaderFactory) {
            return new FileUriLoader(this.context);
        }
    }

    public FileUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public v13.a a(Object model, int width, int height, oi3 options) {
        // The cast fails with ClassCastException when the model is not a Uri; b casts the same
        // way.
        return buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean b(Object model) {
        return handles((Uri) model);
    }

    public v13.a buildLoadData(Uri uri, int width, int height, oi3 options) {
        return new v13.a(new dg3(uri), new LocalUriFetcher(this.context, uri));
    }

    public boolean handles(Uri uri) {
        return cx2.c(uri);
    }
}
