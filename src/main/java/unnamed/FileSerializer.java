/*
 * File persistence contract: load with an ErrorReporter, copy with a CopyCallback, and write an
 * object to a file with an error callback and an optional output stream.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public interface FileSerializer {
    void loadFile(File file, ErrorReporter errorReporter);

    void copyFile(File file, File file1, CopyCallback callback);

    abstract class WriteObjectDefaults {
        /**
         * Forwards to writeObject with a null stream argument.
         */
        public static void writeObject$default(FileSerializer fileSerializer, Object obj, File file, String str, ErrorMessageCallback errorMessageCallback, FileOutputStream fileOutputStream, int mask, Object marker) {
            fileSerializer.writeObject(obj, file, str, errorMessageCallback, null);
        }
    }

    void writeObject(Object object, File file, String str, ErrorMessageCallback callback, FileOutputStream fileOutputStream);
}
