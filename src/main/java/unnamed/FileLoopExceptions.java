/*
 * Builds a FileSystemLoopException from the given string, which that exception treats as the file
 * where a cycle was found.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;

public abstract class FileLoopExceptions {
    public static FileSystemLoopException createLoopException(String message) {
        return new FileSystemLoopException(message);
    }
}
