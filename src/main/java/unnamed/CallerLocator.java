/*
 * Creates a StackTraceElement for the caller from a new Exception and StackFrameMarker's simple
 * name.
 */
package unnamed;

public final class CallerLocator {
    public final StackTraceElement currentCaller() {
        return CoroutineStackFrames.createArtificialFrame(
                new Exception(),
                StackFrameMarker.class.getSimpleName());
    }
}
