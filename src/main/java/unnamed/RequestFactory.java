/*
 * Extends FileEncoder with one method reporting which Glide EncodeStrategy applies for the given
 * Options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;

public interface RequestFactory extends FileEncoder {
    EncodeStrategy getEncodeStrategy(Options options);
}
