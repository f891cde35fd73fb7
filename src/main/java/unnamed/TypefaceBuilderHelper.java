/*
 * Static helper creating a Typeface.Builder from a FileDescriptor.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.FileDescriptor;

public abstract class TypefaceBuilderHelper {

  public static Typeface.Builder newBuilder(FileDescriptor fd) {
    return new Typeface.Builder(fd);
  }
}
