/*
 * Fetches image data from an in-memory ByteBuffer. The nested factory casts its input to
 * ByteBuffer and pairs it with the options. run copies the buffer's bytes into a Buffer2, builds a
 * store from that copy with the options' context, and reports the result as coming from memory.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ByteBufferFetcher implements SuspendAction {
    public final ByteBuffer buffer;
    public final ConverterContext options;

    public ByteBufferFetcher(ByteBuffer byteBuffer, ConverterContext options) {
        this.buffer = byteBuffer;
        this.options = options;
    }

    public static final class ByteBufferFetcherFactory implements SuspendAction.Factory {
        @Override
        public SuspendAction create(Object o, ConverterContext options, coil.ImageLoader imageLoader) {
            // An input that is not a ByteBuffer fails here with ClassCastException.
            return createFetcher((ByteBuffer) o, options, imageLoader);
        }

        public SuspendAction createFetcher(ByteBuffer byteBuffer, ConverterContext options, coil.ImageLoader imageLoader) {
            return new ByteBufferFetcher(byteBuffer, options);
        }
    }

    @Override
    public Object run(Continuation continuation) {
        Buffer2 buffer;
        try {
            buffer = new Buffer2();
            buffer.write(this.buffer);
        } finally {
            // Rewind so the same ByteBuffer can be read again later.
            ((Buffer) this.buffer).position(0);
        }
        // The store is built from the Buffer2 copy, not from the ByteBuffer itself, and no mime
        // type is given.
        return new SourceSpec(CacheFactory.createStore(buffer, this.options.getContext()), null, DataSource2.MEMORY);
    }
}
