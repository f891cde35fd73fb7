package unnamed;

import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;

import java.io.File;

/**
 * Writes data to file. The boolean result tells whether the write succeeded.
 */
public interface FileEncoder {
	/** Writes the given data to the given file. */
	boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options);
}
