/*
 * Wraps a Sink so that IOExceptions from write, flush and close go to a callback instead of the
 * caller, and marks the sink as failed.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionHandlingSink extends ForwardingSink {
  /**
   * Set after the first caught IOException. From then on, write drops its input, while flush and
   * close still call the delegate.
   */
  public boolean hasError;
  public final Function1<? super IOException, Unit> onError;

  public ExceptionHandlingSink(Sink delegate, Function1<? super IOException, Unit> onError) {
    super(delegate);
    this.onError = onError;
  }

  @Override
  public void close() {
    try {
      // never runs; it only lets the IOException catch below compile
      if (false) {
        throw (IOException) null;
      }
      super.close();
    } catch (IOException e) {
      this.hasError = true;
      this.onError.invoke(e);
    }

  }

  @Override
  public void flush() {
    try {
      super.flush();
    } catch (IOException e) {
      this.hasError = true;
      this.onError.invoke(e);
    }

  }

  @Override
  public void write(Buffer source, long byteCount) {
    if (this.hasError) {
      // Skipping still consumes byteCount bytes from source, so the caller sees them as taken even
      // though nothing reaches the delegate.
      source.skip(byteCount);
    } else {
      try {
        super.write(source, byteCount);
      } catch (IOException e) {
        this.hasError = true;
        this.onError.invoke(e);
      }

    }
  }
}
