/*
 * Declares a buffered byte source built on okio types that is also a NIO ReadableByteChannel. It
 * covers reads of bytes, arrays, ByteStrings, numbers, strings and lines, searches, look-ahead
 * through peek, request and require, skipping, and access to the underlying Buffer and an
 * InputStream view. readLong, readShort, their Le forms, readDecimalLong,
 * readHexadecimalUnsignedLong, readFully and readFullyTo declare EOFException; the other methods
 * declare no checked exception.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;

public interface BufferSource2 extends BufferSource, ReadableByteChannel {
    byte readByte();

    byte[] readByteArray();

    byte[] readByteArray(long byteCount);

    ByteString readByteString();

    ByteString readByteString(long byteCount);

    long indexOfByteString(ByteString byteString);

    long readAllTo(Sink dataSink);

    int readInt();

    int readIntLe();

    long readLong() throws EOFException;

    long readLongLe() throws EOFException;

    BufferSource2 peek();

    short readShort() throws EOFException;

    short readShortLe() throws EOFException;

    void require(long byteCount);

    String readUtf8(long byteCount);

    boolean rangeEquals(long offset, ByteString byteString);

    long indexOfByte(byte b, long fromIndex, long toIndex);

    long readHexadecimalUnsignedLong() throws EOFException;

    InputStream inputStream();

    String readUtf8Line(long byteCount);

    void readFully(byte[] sink) throws EOFException;

    void skip(long byteCount);

    boolean request(long byteCount);

    void readFullyTo(Buffer sink, long byteCount) throws EOFException;

    String readString(Charset charset);

    boolean exhausted();

    long readDecimalLong() throws EOFException;

    int select(Options options2);

    String readUtf8LineStrict();

    Buffer getBuffer();
}
