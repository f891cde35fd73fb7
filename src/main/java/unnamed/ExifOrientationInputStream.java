/*
 * Splices a fixed header and one orientation byte into a wrapped stream. The first two bytes come
 * from the wrapped stream, then each byte of EXIF_HEADER, then the orientation byte, then the rest
 * of the wrapped stream. position counts the bytes handed out and picks which source serves the
 * next read. Both read methods and skip keep it current, and mark and reset are refused because
 * position could not be rewound along with the stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {

  /**
   * Served at output positions 2 through headerEndOffset - 1; its 29 bytes put the orientation
   * byte at position 31.
   */
  public static final byte[] EXIF_HEADER =
      new byte[]{
          (byte) 0xFF,
          (byte) 0xE1,
          // 2 bytes for length
          0x00,
          0x1C,
          //  Exif\0\0
          0x45,
          0x78,
          0x69,
          0x66,
          0x00,
          0x00,
          // MM: big endian
          0x4D,
          0x4D,
          0x00,
          0x00,
          0x00,
          0x00,
          0x00,
          0x08,
          // 1 tag
          0x00,
          0x01,
          // orientation tag
          0x01,
          0x12,
          0x00,
          0x02,
          // 1 component
          0x00,
          0x00,
          0x00,
          0x01,
          0x00
      };
  public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
  // Stream position at which the orientation byte is returned.
  public static final int headerEndOffset = EXIF_HEADER_LENGTH + 2;

  public final byte orientation;

  /**
   * Counts bytes returned so far; an end-of-stream result does not advance it.
   */
  public int position;

  public ExifOrientationInputStream(InputStream in, int orientation) {
    super(in);
    // Only -1 through 8 are accepted; anything else throws before any byte is read.
    if (orientation < -1 || orientation > 8) {
      throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
    }
    this.orientation = (byte) orientation;
  }

  @Override
  public void mark(int readlimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public int read() throws IOException {
    int byteRead;
    // Example: position 2 returns EXIF_HEADER[0], and position 31 returns the orientation byte.
    if (position < 2) {
      byteRead = super.read();
    } else if (position > headerEndOffset) {
      byteRead = super.read();
    } else if (position == headerEndOffset) {
      byteRead = orientation;
    } else {
      byteRead = EXIF_HEADER[position - 2] & 0xFF;
    }

    if (byteRead != -1) {
      ++position;
    }

    return byteRead;
  }

  @Override
  public void reset() {
    throw new UnsupportedOperationException();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    long skipped = super.skip(byteCount);
    if (skipped > 0){
      position += (int) skipped;
    }
    return skipped;
  }

  @Override
  public int read(byte[] buffer, int offset, int count) throws IOException {
    int numberOfBytesRead;
    if (position > headerEndOffset) {
      numberOfBytesRead = super.read(buffer, offset, count);
    } else if (position == headerEndOffset) {
      // Returns just the single orientation byte, whatever count asks for.
      buffer[offset] = orientation;
      numberOfBytesRead = 1;
    } else if (position < 2) {
      // Reads at most 2 - position bytes, so a bulk read stops where the header begins.
      numberOfBytesRead = super.read(buffer, offset, 2 - position);
    } else {
      // Copies only up to the orientation byte, so callers must loop to receive the orientation
      // and the wrapped data.
      numberOfBytesRead = Math.min(headerEndOffset - position, count);
      System.arraycopy(EXIF_HEADER, position - 2, buffer, offset, numberOfBytesRead);
    }
    if (numberOfBytesRead > 0) {
      position += numberOfBytesRead;
    }
    return numberOfBytesRead;
  }
}
