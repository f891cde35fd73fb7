/*
 * Exposes a file as a SimpleResource; the file goes straight to the parent constructor.
 */
package unnamed;

import java.io.File;

public class FileBackedStore
extends SimpleResource {
    public FileBackedStore(File file) {
        super(file);
    }
}
