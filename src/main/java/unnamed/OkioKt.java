/*
 * Static facade of stream helpers: sinks for files, appended files, output streams and sockets,
 * sources for files, input streams and sockets, and buffered wrappers over both. Each method only
 * forwards its arguments to JvmOkio or FlowAdapters and returns that result unchanged. All
 * behavior therefore comes from those classes, including the checked exceptions that the file and
 * socket methods declare.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class OkioKt {
   /**
    * The extra int and Object parameters pass untouched to JvmOkio's matching $default method.
    */
   public static DataSink appendingFileSink$default(File file, boolean append, int v, Object obj) {
      return JvmOkio.appendingFileSink$default(file, append, v, obj);
   }
   
   public static DataSink appendingFileSink(File file, boolean append) {
      return JvmOkio.appendingFileSink(file, append);
   }
   
   /**
    * Unlike the file and stream helpers, this one is served by FlowAdapters.createStore.
    */
   public static DataSink blackholeSink() {
      return FlowAdapters.createStore();
   }
   
   public static ByteWriteChannel2 buffer(DataSink $this$buffer) {
      return FlowAdapters.toFlowAdapter($this$buffer);
   }
   
   public static BufferedSource buffer(BufferSource $this$buffer) {
      return FlowAdapters.toBufferedSource($this$buffer);
   }
   
   public static DataSink fileSink(File file) throws FileNotFoundException {
      return JvmOkio.fileSink(file);
   }
   
   public static BufferSource fileSource(File file) {
      return JvmOkio.fileSource(file);
   }
   
   public static boolean isAndroidGetsocketError(AssertionError $this$isAndroidGetsocketError) {
      return JvmOkio.isAndroidGetsocketError($this$isAndroidGetsocketError);
   }
   
   public static DataSink outputStreamSink(OutputStream out) {
      return JvmOkio.outputStreamSink(out);
   }
   
   public static BufferSource inputStreamSource(InputStream in) {
      return JvmOkio.inputStreamSource(in);
   }
   
   public static DataSink socketSink(Socket $this$sink) throws IOException {
      return JvmOkio.socketSink($this$sink);
   }
   
   public static BufferSource socketSource(Socket $this$source) throws IOException {
      return JvmOkio.socketSource($this$source);
   }
}
