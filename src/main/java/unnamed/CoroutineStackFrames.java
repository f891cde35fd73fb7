/*
 * Creates synthetic stack frames tagged with the _COROUTINE prefix; createArtificialFrame just
 * delegates to buildStackTraceElement, and the getter exposes the same prefix constant.
 */
package unnamed;

public abstract class CoroutineStackFrames {

   public static final String ARTIFICIAL_FRAME_PACKAGE_NAME = "_COROUTINE";

   public static final StackTraceElement createArtificialFrame(Throwable $this$_init_u24createArtificialFrame, String methodName) {
      return buildStackTraceElement($this$_init_u24createArtificialFrame, methodName);
   }

   // Builds a frame whose class name is "_COROUTINE.<methodName>", keeping the file and line of the throwable's top frame.
   public static final StackTraceElement buildStackTraceElement(Throwable t, String methodName) {
      // Reads the top frame, so a throwable with an empty stack trace makes this index throw
      // ArrayIndexOutOfBoundsException.
      StackTraceElement last = t.getStackTrace()[0];
      StringBuilder sb = new StringBuilder();
      sb.append(ARTIFICIAL_FRAME_PACKAGE_NAME);
      sb.append('.');
      sb.append(methodName);
      // The frame's method name is always "_".
      return new StackTraceElement(sb.toString(), "_", last.getFileName(), last.getLineNumber());
   }

   public static final String getARTIFICIAL_FRAME_PACKAGE_NAME() {
      return ARTIFICIAL_FRAME_PACKAGE_NAME;
   }
}
