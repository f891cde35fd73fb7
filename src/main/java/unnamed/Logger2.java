/*
 * Logging interface plus a factory. LoggerFactory.get returns PlatformHolder's primary logger when
 * isPresent reports one, and otherwise a new ConsoleLogger on every call. ConsoleLogger prints
 * "[level] message" to standard output, with the stack trace after it in the throwable variant.
 */
package unnamed;

import java.io.PrintStream;
import java.util.logging.Level;

public interface Logger2 {

  public abstract class LoggerFactory {
    public static Logger2 get() {
      if (PlatformHolder.isPresent()) {
        return PlatformHolder.get().primary;
      }
      return new ConsoleLogger();
    }
  }

  void logMessage(Level level, String msg);
  void logWithThrowable(Level level, String msg, Throwable t);

  class ConsoleLogger implements Logger2 {
    @Override
    public void logMessage(Level level, String msg) {
      System.out.println("[" + level + "] " + msg);
    }

    @Override
    public void logWithThrowable(Level level, String msg, Throwable t) {
      PrintStream out = System.out;
      out.println("[" + level + "] " + msg);
      t.printStackTrace(out);
    }
  }
}
