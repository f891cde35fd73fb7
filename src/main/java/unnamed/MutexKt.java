/*
 * Creates Mutex instances backed by MutexImpl and holds two named marker symbols with getters.
 */
package unnamed;

public abstract class MutexKt {
   public static final ThreadContextSymbol NO_OWNER = new ThreadContextSymbol("NO_OWNER");
   public static final ThreadContextSymbol ALREADY_LOCKED_BY_OWNER;

   static {
      ALREADY_LOCKED_BY_OWNER = new ThreadContextSymbol("ALREADY_LOCKED_BY_OWNER");
   }

   public static final Mutex Mutex(boolean locked) {
      return new MutexImpl(locked);
   }

   /**
    * If bit 0 of mask is set, locked was left out and becomes false, so mask 1 gives an unlocked
    * mutex whatever was passed.
    */
   public static Mutex Mutex$default(boolean locked, int mask, Object marker) {
      if ((mask & 1) != 0) {
         locked = false;
      }

      return Mutex(locked);
   }

   public static final ThreadContextSymbol getNoOwner() {
      return NO_OWNER;
   }

   public static final ThreadContextSymbol getAlreadyLockedByOwner() {
      return ALREADY_LOCKED_BY_OWNER;
   }
}
