package unnamed;

import java.nio.channels.WritableByteChannel;

/**
 * Sink that is also a WritableByteChannel. Most writers return fu, so calls can be chained.
 */
public interface fu extends si5, WritableByteChannel {
    fu D(byte[] source);

    fu I(long value);

    fu M(int value);

    fu U(int value);

    long V(dn5 source);

    fu b0(byte[] source, int offset, int byteCount);

    fu c0(long value);

    @Override
    void flush();

    qt getBuffer();

    fu j();

    fu m(int value);

    fu p();

    fu t(String string);

    fu u(dw data);

    fu w(String string, int beginIndex, int endIndex);
}
