/*
 * Saves a GIF drawable's raw buffer to a file. create reports the SOURCE encode strategy. encode
 * casts its data to a GIF resource and passes it to writeGifToFile, which returns true once the
 * buffer is written and false if the write throws IOException.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class GifDrawableFileEncoder implements RequestFactory {
    private static final String TAG = "GifEncoder";

    @Override
    public EncodeStrategy create(Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        Resource<GifDrawable> old = (Resource<GifDrawable>) data;
        return writeGifToFile(old, file, options);
    }

    public boolean writeGifToFile(Resource<GifDrawable> old, File file, Options options) {
        GifDrawable drawable = old.get();
        try {
            ByteBuffer gifData = drawable.getBuffer();
            FileUtils2.writeToFile(gifData, file);


            return true;
        } catch (IOException e) {
            Log.isLoggable(TAG, Log.WARN);
            return false;
        }
    }
}
