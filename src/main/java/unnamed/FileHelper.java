/*
 * Instance wrappers around java.io.File for creating a File, testing whether it exists and reading
 * its length.
 */
package unnamed;

import java.io.File;

public class FileHelper {

    public boolean exists(File file) {
        return file.exists();
    }

    public File newFile(String path) {
        return new File(path);
    }

    public long length(File file) {
        return file.length();
    }
}
