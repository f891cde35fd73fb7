/*
 * One Object instance that equals no other object, used as a marker.
 */
package unnamed;

public abstract class UninitializedSentinel {
   public static final Object UNINITIALIZED = new Object();

   public static final Object getUNINITIALIZED() {
      return UNINITIALIZED;
   }
}
