package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

/**
 * Sink that is also a WritableByteChannel. Most writers return BufferedSink, so calls can be chained.
 */
public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink D(byte[] source);

    BufferedSink I(long value);

    BufferedSink M(int value);

    BufferedSink U(int value);

    long V(Source source);

    BufferedSink b0(byte[] source, int offset, int byteCount);

    BufferedSink c0(long value);

    @Override
    void flush();

    Buffer getBuffer();

    BufferedSink j();

    BufferedSink m(int value);

    BufferedSink p();

    BufferedSink t(String string);

    BufferedSink u(ByteString data);

    BufferedSink w(String string, int beginIndex, int endIndex);
}
