/*
 * Loads text files bundled in the app's assets as UTF-8 strings, either at once or deferred inside
 * an RxJava Maybe. readAsset opens the asset and passes the stream to readStream, which reads it
 * in chunks; any failure is logged and becomes an empty string, so an empty asset and a failed
 * read look the same to callers.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import io.reactivex.Maybe;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

public class AssetReader {

    public final String logTag ="beauty_" + getClass().getSimpleName();

    public final AssetManager assetManager;

    public AssetReader(Context context) {
        assetManager = context.getAssets();
    }

    public final String readAsset(String assetPath) {
        try {
            return readStream(assetManager.open(assetPath));
        } catch (IOException e) {
            AppLog.logError(logTag, "IOException while getting reading file having path " + assetPath, e);
            return "";
        } catch (Exception e2) {
            AppLog.logError(logTag, "Exception while getting reading file having path " + assetPath, e2);
            return "";
        }
    }

    /**
     * An empty path completes with no value. Otherwise nothing is read until subscription, which
     * then emits the text, or "" on failure.
     */
    public Maybe<String> readAssetAsync(String assetPath) {
        if (StringUtils.isEmpty2(assetPath)) {
            return Maybe.empty();
        }
        return Maybe.fromCallable(() -> readAsset(assetPath));
    }

    /**
     * Closing the reader through try-with-resources also closes the stream passed in. Text is
     * added 4096 chars at a time until read returns -1.
     */
    public final String readStream(InputStream inputStream) throws IOException {
        try (InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
             StringWriter stringWriter = new StringWriter()) {
            char[] cArr = new char[4096];
            while (true) {
                int read = inputStreamReader.read(cArr);
                if (read != -1) {
                    stringWriter.write(cArr, 0, read);
                } else {
                    return stringWriter.toString();
                }
            }
        }
    }
}
