/*
 * Probes the runtime without letting failures escape. One method builds an AndroidComponentsImpl
 * reflectively and gives null on any failure. One reports whether that class can be loaded. One
 * asks android.os.Looper for its main looper through reflection.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class AndroidDetector {
   public static PlatformHolder createAndroidComponents() {
      try {
         // This static-field read runs before the reflective constructor call, so a missing class
         // fails first and the catch turns it into null.
         int marker = AndroidComponentsImpl.d;
         return (PlatformHolder)AndroidComponentsImpl.class.getConstructor().newInstance();
      } catch (Throwable e) {
         return null;
      }
   }

   public static boolean isAndroidComponentsAvailable() {
      try {
         // The throw never runs; it makes catching the checked ClassNotFoundException legal Java,
         // while a missing class at runtime arrives as NoClassDefFoundError.
         if (false) {
            throw (ClassNotFoundException)null;
         }
         // Reading a static field forces the class to be loaded.
         int marker = AndroidComponentsImpl.d;
         return true;
      } catch (ClassNotFoundException e) {
         return false;
      } catch (NoClassDefFoundError e) {
         return false;
      }
   }

   public static boolean isMainLooperAvailable() {
      boolean available;
      try {
         // Reflection keeps this class from linking against android.os.Looper, and the result is
         // true only when getMainLooper returns non-null.
         available = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke((Object)null) != null;
      } catch (ClassNotFoundException e) {
         return false;
      } catch (NoSuchMethodException e) {
         return false;
      } catch (IllegalAccessException e) {
         return false;
      } catch (InvocationTargetException e) {
         return false;
      }

      return available;
   }
}
