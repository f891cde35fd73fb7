/*
 * Declares a log sink for tagged, levelled messages that also reports its own level.
 */
package unnamed;

public interface LogWriter {

    void log(String tag, int level, String message, Throwable throwable);

    int getLevel();
}
