package unnamed;

/**
 * Offers logging entry points whose bodies are all empty, so every call does nothing and
 * getPriority always returns -1.
 */
@SuppressWarnings("unused")
public abstract class Logger5 {
  public static void logMessage(String msg) {
  }

  public static int getPriority(String msg) {
    return -1;
  }

  public static void logPair(String tag, Object obj1, Object obj2) {
  }

  public static void logTriple(String tag, Object obj1, Object obj2, Object obj3) {
  }

  public static void logCount(String tag, int i) {
  }

  public static void flush() {
  }
}
