/*
 * Adapts the untyped ResourceDecoder calls to ByteBuffer input and hands both the check and the
 * decoding to the Downsampler given at construction. The source is cast, so a source that is not a
 * ByteBuffer fails with ClassCastException.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferDecoder implements ResourceDecoder {
    public final Downsampler downsampler;

    public ByteBufferDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(Object source, Options options) {
        return this.canDecode((ByteBuffer)source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        return this.decodeBitmap((ByteBuffer)source, width, height, options);
    }

    public Resource decodeBitmap(ByteBuffer byteBuffer, int width, int height, Options options) {
        return this.downsampler.decode(byteBuffer, width, height, options);
    }

    public boolean canDecode(ByteBuffer byteBuffer, Options options) {
        return this.downsampler.handles(byteBuffer);
    }
}
