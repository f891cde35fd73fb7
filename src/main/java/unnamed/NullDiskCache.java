/*
 * A DiskCache that stores nothing: put discards the write, and get always returns null.
 */
package unnamed;

import java.io.File;

public class NullDiskCache implements DiskCache {
    @Override
    public void put(Digestible key, Writer writer) {

    }

    @Override
    public File get(Digestible key) {
        return null;
    }
}
