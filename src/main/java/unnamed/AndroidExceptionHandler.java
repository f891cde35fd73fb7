/*
 * Coroutine exception handler that, on API levels 26 and 27 only, passes an exception to the
 * platform's uncaught-exception pre-handler. It reaches that handler by reflection and caches the
 * lookup in a volatile field. On other API levels it does nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class AndroidExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   /**
    * Holds this as a "not looked up yet" marker, because null is a valid cached result meaning the
    * lookup failed; volatile makes one thread's result visible to others.
    */
   private volatile Object _preHandler = this;

   public AndroidExceptionHandler() {
      // Registers under the standard handler key so coroutine context lookups for an exception
      // handler find this element.
      super(CoroutineExceptionHandler.Key);
   }

   // Forwards the exception to the platform's uncaught-exception pre-handler on API 26 and 27.
   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      try {
         // Lower bound inclusive, upper exclusive: SDK 27 enters, SDK 28 skips.
         if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Method preHandler = this.getUncaughtPreHandler();
            // The method is static, so it is invoked with a null receiver.
            Object preHandlerInstance = preHandler != null ? preHandler.invoke(null) : null;
            Thread.UncaughtExceptionHandler handler = preHandlerInstance instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler)preHandlerInstance : null;
            if (handler != null) {
               Thread currentThread = Thread.currentThread();
               handler.uncaughtException(currentThread, exception);
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unwrapped, including checked ones from invoke;
         // sneakyThrow never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   public final Method getUncaughtPreHandler() {
      Object cached = this._preHandler;
      if (cached != this) {
         return (Method)cached;
      } else {
         Method result = null;

         try {
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static method is accepted, since it is later invoked without an
            // instance.
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
               result = method;
            }
         } catch (Throwable ignored) {
         }

         // Null is cached as well, so a failed lookup is not repeated.
         this._preHandler = result;
         return result;
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
