/*
 * Builds a key string for a File: its path alone, or with useLastModified the path, a colon and
 * File.lastModified(), e.g. "/a.png:1234", so a rewritten file gets a new key.
 */
package unnamed;

import java.io.File;
import coil.request.Options;

public final class FileKeyGenerator implements ValueSerializer {
    public final boolean useLastModified;

    public FileKeyGenerator(boolean z) {
        this.useLastModified = z;
    }

    public String fileKey(File file, Options converterContext) {
        if (this.useLastModified) {
            return file.getPath() + ':' + file.lastModified();
        }
        return file.getPath();
    }

    @Override
    public String serialize(Object obj, Options converterContext) {
        return fileKey((File) obj, converterContext);
    }
}
