package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

/**
 * Sink that is also a WritableByteChannel. Most writers return fu, so calls can be chained.
 */
public interface fu extends Sink, WritableByteChannel {
    fu D(byte[] source);

    fu I(long value);

    fu M(int value);

    fu U(int value);

    long V(Source source);

    fu b0(byte[] source, int offset, int byteCount);

    fu c0(long value);

    @Override
    void flush();

    Buffer getBuffer();

    fu j();

    fu m(int value);

    fu p();

    fu t(String string);

    fu u(ByteString data);

    fu w(String string, int beginIndex, int endIndex);
}
