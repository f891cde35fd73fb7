/*
 * Decodes animated WebP images, and animated AVIF on API 31 and later, into resources that hold an
 * AnimatedImageDrawable, using the platform ImageDecoder. Two adapters, one for ByteBuffer input
 * and one for InputStream input, each wrap a decoder instance built by the static factories. The
 * handles calls ask the shared header parsers for the image type and accept only the animated
 * formats. The decode calls turn the input into an ImageDecoder source and check that the platform
 * really returned an animated drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoder {
    public final ArrayPool arrayPool;
    public final List parsers;

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        public Class getResourceClass() {
            return Drawable.class;
        }

        @Override
        public int getSize() {
            // Estimates memory as width times height times the ARGB_8888 bytes per pixel, doubled.
            // For a 100 x 50 image, if that helper returns 4, the result is 100*50*4*2 = 40000.
            return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * BitmapUtils.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public void recycle() {
            // Stops playback and drops every registered animation callback, so the drawable stops
            // notifying listeners once it is released.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override
        public AnimatedImageDrawable get() {
            return this.drawable;
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;

        public ByteBufferDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.decoder = animatedImageDecoder;
        }

        @Override
        public boolean handles(Object obj, Options options) throws IOException {
            // Casts the raw input, so any argument that is not a ByteBuffer fails with
            // ClassCastException.
            return handlesByteBuffer((ByteBuffer) obj, options);
        }

        @Override
        public Resource decode(Object obj, int i, int i2, Options options) throws IOException {
            return decodeByteBuffer((ByteBuffer) obj, i, i2, options);
        }

        public Resource decodeByteBuffer(ByteBuffer byteBuffer, int i, int i2, Options options) throws IOException {
            ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
            return this.decoder.decode(source, i, i2, options);
        }

        public boolean handlesByteBuffer(ByteBuffer byteBuffer, Options options) throws IOException {
            return this.decoder.handlesByteBuffer(byteBuffer);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;

        public StreamDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.decoder = animatedImageDecoder;
        }

        @Override
        public boolean handles(Object obj, Options options) throws IOException {
            return handlesStream((InputStream) obj, options);
        }

        @Override
        public Resource decode(Object obj, int i, int i2, Options options) throws IOException {
            return decodeStream((InputStream) obj, i, i2, options);
        }

        public Resource decodeStream(InputStream inputStream, int i, int i2, Options options) throws IOException {
            // The whole stream is read into a ByteBuffer first, so the full encoded file is in
            // memory before decoding starts.
            ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtils.toByteBuffer(inputStream));
            return this.decoder.decode(source, i, i2, options);
        }

        public boolean handlesStream(InputStream inputStream, Options options) throws IOException {
            return this.decoder.handlesStream(inputStream);
        }
    }

    public AnimatedImageDecoder(List list, ArrayPool arrayPool) {
        this.parsers = list;
        this.arrayPool = arrayPool;
    }

    /**
     * Each factory call builds its own decoder. The parser list and the array pool are stored by
     * reference, not copied.
     */
    public static ResourceDecoder createByteBufferDecoder(List list, ArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedImageDecoder(list, arrayPool));
    }

    public static ResourceDecoder createStreamDecoder(List list, ArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedImageDecoder(list, arrayPool));
    }

    public Resource decode(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        // The header listener gets the requested width, height and options. The platform calls it
        // once the image header is read, before any pixels are decoded.
        Drawable drawableDecodeDrawable = ImageDecoder.decodeDrawable(source, new DecodeHeaderListener(i, i2, options));
        // A still image, or any other drawable that is not an AnimatedImageDrawable, is rejected
        // with an IOException instead of being returned.
        if (!(drawableDecodeDrawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawableDecodeDrawable);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) drawableDecodeDrawable);
    }

    public boolean handlesStream(InputStream inputStream) throws IOException {
        // The stream check passes the array pool along with the parsers, while the ByteBuffer
        // check below takes no pool.
        return isAnimatedFormat(ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool));
    }

    public boolean handlesByteBuffer(ByteBuffer byteBuffer) throws IOException {
        return isAnimatedFormat(ImageHeaderParserUtils.getType(this.parsers, byteBuffer));
    }

    // Animated AVIF is only handled from API 31 on.
    public final boolean isAnimatedFormat(ImageHeaderParser.ImageType imageType) {
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }
}
