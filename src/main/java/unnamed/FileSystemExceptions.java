/*
 * Static factory that builds a java.nio FileSystemException from a file, an other file and a
 * reason.
 */
package unnamed;

import java.nio.file.FileSystemException;

public abstract class FileSystemExceptions {
    public static FileSystemException create(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
