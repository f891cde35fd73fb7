/*
 * Holds the send and receive times, handshake presence and headers of an HTTP response, and moves
 * them to and from a line-based text form through okio. One constructor copies the values from an
 * OkHttp Response. The other parses them from a BufferedSource in the format that writeTo
 * produces. Cache-Control and Content-Type are parsed from the stored headers only when first
 * requested, and then reused.
 */
package unnamed;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;

public final class CachedResponseMetadata {
    public final Lazy cacheControlLazy;
    public final Lazy contentTypeLazy;
    public final boolean handshakePresent;
    public final long receivedResponseAtMillis;
    public final Headers responseHeaders;
    public final long sentRequestAtMillis;

    // Reads the lines: sent time, received time, handshake flag, header count, then one line per header.
    public CachedResponseMetadata(BufferedSource bufferSource2) throws IOException {
        // NONE mode adds no locking. The lambdas read responseHeaders only when first asked, so
        // creating them before responseHeaders is assigned works as long as nothing reads them
        // inside the constructor.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.cacheControlLazy = LazyKt.lazy(lazyThreadSafetyMode, () -> cacheControlLazy$lambda$4(this));
        this.contentTypeLazy = LazyKt.lazy(lazyThreadSafetyMode, () -> contentTypeLazy$lambda$6(this));
        // Each readUtf8LineStrict needs a line ending in a newline and throws EOFException
        // otherwise. A line that is not a decimal number makes parseLong or parseInt throw
        // NumberFormatException.
        this.sentRequestAtMillis = Long.parseLong(bufferSource2.readUtf8LineStrict());
        this.receivedResponseAtMillis = Long.parseLong(bufferSource2.readUtf8LineStrict());
        // Any positive number counts as a handshake, though writeTo only ever writes 1 or 0.
        this.handshakePresent = Integer.parseInt(bufferSource2.readUtf8LineStrict()) > 0;
        // The count decides how many following lines are read as headers; for example, 2 consumes
        // the next two lines, such as Content-Type: text/html, and nothing after them.
        int headerCount = Integer.parseInt(bufferSource2.readUtf8LineStrict());
        Headers.Builder builder = new Headers.Builder();
        for (int i = 0; i < headerCount; i++) {
            CloseUtils.addHeaderLine(builder, bufferSource2.readUtf8LineStrict());
        }
        this.responseHeaders = builder.build();
    }

    public CachedResponseMetadata(Response response) {
        this.sentRequestAtMillis = response.sentRequestAtMillis();
        this.receivedResponseAtMillis = response.receivedResponseAtMillis();
        // Only the presence of a handshake is kept; its contents are not stored.
        this.handshakePresent = response.handshake() != null;
        this.responseHeaders = response.headers();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.cacheControlLazy = LazyKt.lazy(lazyThreadSafetyMode, () -> cacheControlLazy$lambda$4(this));
        this.contentTypeLazy = LazyKt.lazy(lazyThreadSafetyMode, () -> contentTypeLazy$lambda$6(this));
    }

    public static final CacheControl cacheControlLazy$lambda$4(CachedResponseMetadata cachedResponseMetadata) {
        return CacheControl.Companion.parse(cachedResponseMetadata.responseHeaders);
    }

    public static final MediaType contentTypeLazy$lambda$6(CachedResponseMetadata cachedResponseMetadata) {
        // Headers.get matches the name case-insensitively and returns the last value when the
        // header repeats; without a Content-Type header the result is null.
        String str = cachedResponseMetadata.responseHeaders.get("Content-Type");
        if (str != null) {
            return MediaType.Companion.parse(str);
        }
        return null;
    }

    public final CacheControl getCacheControl() {
        return (CacheControl) this.cacheControlLazy.getValue();
    }

    public final MediaType getContentType() {
        return (MediaType) this.contentTypeLazy.getValue();
    }

    public final long getReceivedResponseAtMillis() {
        return this.receivedResponseAtMillis;
    }

    public final Headers getResponseHeaders() {
        return this.responseHeaders;
    }

    public final long getSentRequestAtMillis() {
        return this.sentRequestAtMillis;
    }

    public final boolean isHandshakePresent() {
        return this.handshakePresent;
    }

    // Writes the same line format that the BufferedSource constructor reads.
    public final void writeTo(BufferedSink sink) throws IOException {
        // Byte 10 is the newline that ends each line, which readUtf8LineStrict needs when the form
        // is read back.
        sink.writeDecimalLong(this.sentRequestAtMillis).writeByte(10);
        sink.writeDecimalLong(this.receivedResponseAtMillis).writeByte(10);
        sink.writeDecimalLong(this.handshakePresent ? 1L : 0L).writeByte(10);
        // The header count goes before the headers so the reader knows how many lines to take.
        sink.writeDecimalLong(this.responseHeaders.size()).writeByte(10);
        int size = this.responseHeaders.size();
        for (int i = 0; i < size; i++) {
            // Writes name, a colon and a space, then the value; a Content-Type header with value
            // text/html becomes the line Content-Type: text/html.
            sink.writeUtf8(this.responseHeaders.name(i)).writeUtf8(": ").writeUtf8(this.responseHeaders.value(i)).writeByte(10);
        }
    }
}
