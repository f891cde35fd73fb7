package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes GIF data from an {@link InputStream} by reading it into a buffer and passing that buffer to a
 * buffer decoder.
 */
public class StreamGifDecoder implements yi4 {

    public final List parsers;

    public final yi4 decoder;

    public final ByteArrayPool byteArrayPool;

    /**
     * Read an input stream into a byte array.
     * <p>
     * Does not close the stream.
     *
     * @param is the input stream to read from
     * @return the resulting byte array, or null if reading fails
     */
    public static byte[] readStream(InputStream is) {
        // Reads in 16384-byte chunks. The output buffer starts at that size and grows as needed.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);

        try {
            byte[] data = new byte[16384];

            int nRead;
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }

            buffer.flush();
        } catch (IOException e) {
            Log.isLoggable("StreamGifDecoder", 5);
            return null;
        }

        return buffer.toByteArray();
    }

    public StreamGifDecoder(List parsers, yi4 decoder, ByteArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean a(Object source, oi3 options) throws IOException {
        // The source must be an InputStream; any other type throws ClassCastException.
        InputStream is = (InputStream) source;
        return this.isGifStream(is, options);
    }

    @Override
    public ri4 b(Object source, int width, int height, oi3 options) throws IOException {
        InputStream is = (InputStream) source;
        return this.decodeStream(is, width, height, options);
    }

    public ri4 decodeStream(InputStream is, int width, int height, oi3 options) throws IOException {
        byte[] data = readStream(is);
        // A failed read gives a null resource instead of an exception.
        if (data == null) {
            return null;
        } else {
            ByteBuffer byteBuffer =
                    ByteBuffer.wrap(data);
            return this.decoder.b(byteBuffer, width, height, options);
        }
    }

    public boolean isGifStream(InputStream is, oi3 options) throws IOException {
        // With animation disabled this decoder declines even a GIF stream, and the && skips the
        // header check entirely.
        return !(Boolean) options.c(GlideGifOptions.DISABLE_ANIMATION)
                && com.bumptech.glide.load.a.f(this.parsers, is, this.byteArrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
