package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import java.nio.charset.StandardCharsets;

/**
 * Reads {@code '\n'}-terminated lines from an {@link InputStream} through an
 * internal buffer. Reads and closing are synchronized on the underlying stream.
 */
public class LineReader implements Closeable {

	/**
	 * The underlying {@code InputStream} to be read from.
	 */
	public final InputStream input;

	/**
	 * The charset used for decoding bytes to characters.
	 */
	public final Charset charset;

	/**
	 * A {@code byte[]} used as buffer, initialized when a {@code LineReader} is
	 * created, and set to {@code null} when that's closed.
	 */
	public byte[] buffer;

	/**
	 * The start of the next line in the buffer.
	 */
	public int position;

	/**
	 * The end of the buffered data, or -1 while a refill is pending.
	 */
	public int end;

	/**
	 * Creates a {@code LineReader} instance which will read from the specified
	 * {@code InputStream} with a default buffer size (8K).
	 *
	 * @param input
	 * the {@code InputStream} from which the {@code LineReader} will read.
	 * @param charset
	 * the charset used for decoding bytes into characters.
	 * @throws NullPointerException
	 * if {@code input} or {@code charset} is null.
	 */
	public LineReader(InputStream input, Charset charset) {
		this(input, 8192, charset);
	}

	/**
	 * Creates a new {@code LineReader} with buffer of the given {@code capacity}.
	 *
	 * @param input
	 * the {@code InputStream} from which the {@code LineReader} will read.
	 * @param capacity
	 * the size of the buffer used by this {@code LineReader}.
	 * @param charset
	 * the charset used for decoding bytes into characters.
	 * @throws NullPointerException
	 * if either {@code input} or {@code charset} is null.
	 * @throws IllegalArgumentException
	 * if the specified buffer size is negative or the charset is not supported.
	 */
	public LineReader(InputStream input, int capacity, Charset charset) {
		if (input == null || charset == null) {
			throw new NullPointerException();
		}
		if (capacity < 0) {
			throw new IllegalArgumentException("capacity <= 0");
		}

		// Only UTF-8 is accepted. Splitting on the byte '\n' relies on that, because UTF-8
		// multi-byte sequences never contain that byte.
		if (charset.equals(StandardCharsets.UTF_8) == false) {
			throw new IllegalArgumentException("Unsupported encoding");
		}

		this.input = input;
		this.charset = charset;

		// position and end both start at 0, so the first readLine fills the buffer.
		this.buffer = new byte[capacity];
	}

	/**
	 * Closes the source {@code InputStream} of this {@code LineReader}, and destroys
	 * the internal buffer. Once this {@code LineReader} is closed, {@link #readLine()}
	 * throws an {@code IOException}.
	 */
	@Override
	public void close() throws IOException {
		synchronized (input) {
			if (buffer != null) {
				buffer = null;
				input.close();
			}
		}
	}

	/**
	 * Fills the internal buffer with data from the underlying
	 * {@code InputStream}, discarding the existing data.
	 *
	 * @throws IOException
	 * if an I/O error occurs while reading data from the underlying
	 * {@code InputStream}, or the end of the stream is reached.
	 * @see #buffer
	 * @see #position
	 * @see #end
	 */
	public final void fillBuffer() throws IOException {
		// Reading overwrites the whole buffer, so unread data must already be consumed or copied
		// out.
		int result = this.input.read(this.buffer, 0, this.buffer.length);
		if (result == -1) {
			throw new EOFException();
		}
		this.position = 0;
		this.end = result;
	}

	/**
	 * True only after a refill in the multi-chunk path of readLine failed or hit the end of the
	 * stream.
	 */
	public boolean hasReachedEof() {
		return end == -1;
	}

	/**
	 * Reads a line terminated by {@code '\n'} from this {@code LineReader}.
	 * A {@code '\r'} directly before the {@code '\n'} is dropped as well; the
	 * line terminator is not included in the returned {@code String}.
	 *
	 * @return the next line of text from the source {@code InputStream}.
	 * @throws IOException
	 * if this {@code LineReader} is closed, or an I/O error occurs
	 * while reading from the source {@code InputStream}, or the end of the
	 * stream is reached before a line terminator.
	 */
	public String readLine() throws IOException {
		synchronized (input) {
			if (buffer == null) {
				throw new IOException("LineReader is closed");
			}
			if (position >= end) {
				fillBuffer();
			}
			for (int i = position; i != end; ++i) {
				if (buffer[i] == '\n') {
					// Example: bytes a, b, CR, LF starting at position 0 put LF at index 3. Then
					// cr is 2, the line is "ab", and position becomes 4.
					int cr = (i != position && buffer[i - 1] == '\r') ? i - 1 : i;
					String line = new String(buffer, position, cr - position, charset.name());
					position = i + 1;
					return line;
				}
			}
			// No terminator is left in the buffer, so the line spans refills and is collected
			// here. The extra 80 bytes leave room for the next chunk.
			ByteArrayOutputStream out = new ByteArrayOutputStream(end - position + 80) {
				@Override
				public String toString() {
					// Drops a CR that ended one chunk when the LF began the next.
					int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
					try {
						return new String(buf, 0, length, charset.name());
					} catch (UnsupportedEncodingException e) {
						throw new AssertionError(e); // Since we control the charset this will never happen.
					}
				}
			};
			while (true) {
				out.write(buffer, position, end - position);
				// Set before refilling, so if the stream ends, hasReachedEof reports true. The
				// partial line is then discarded along with the EOFException.
				end = -1;
				fillBuffer();
				for (int i = position; i != end; ++i) {
					if (buffer[i] == '\n') {
						// An LF at the start of a chunk adds nothing new. Any CR before it is
						// already in out.
						if (i != position) {
							out.write(buffer, position, i - position);
						}
						position = i + 1;
						return out.toString();
					}
				}
			}
		}
	}
}
