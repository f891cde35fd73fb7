/*
 * Copies an InputStream into a file and reports whether the copy finished. It uses a 64 KiB byte
 * buffer borrowed from the pool given to the constructor and hands the buffer back afterwards. b
 * is the untyped entry point and passes its data on to c.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class fs5 implements a61 {
    public final dk a;

    public fs5(dk pool) {
        this.a = pool;
    }

    @Override
    public boolean b(Object data, File file, oi3 options) {
        return c((InputStream) data, file, options);
    }

    public boolean c(InputStream stream, File file, oi3 options) {
        // Reads 65536 bytes at a time. The finally block returns the buffer whether the copy
        // succeeds or fails.
        byte[] buffer = (byte[]) this.a.c(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) break;
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // Set only after the whole stream has been written and the file closed, so an
            // IOException leaves it false. The caller's stream is not closed here.
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            a.put(buffer);
        }
        return success;
    }
}
