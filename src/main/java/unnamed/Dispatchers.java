/*
 * Static shortcuts to the kotlinx.coroutines dispatchers. Default and Unconfined are read once,
 * when this class initializes, and kept in public fields. IO and Main are fetched from
 * kotlinx.coroutines on every call. The getX$annotations methods have empty bodies and do nothing
 * when called.
 */
package unnamed;

import kotlin.jvm.JvmStatic;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();
    /**
     * These run in declaration order during class initialization, and getDefault and getUnconfined
     * return these stored references.
     */
    public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher unconfinedDispatcher = kotlinx.coroutines.Dispatchers.getUnconfined();

    @JvmStatic
    public static void getDefault$annotations() {
    }

    @JvmStatic
    public static void getIO$annotations() {
    }

    @JvmStatic
    public static void getMain$annotations() {
    }

    @JvmStatic
    public static void getUnconfined$annotations() {
    }

    public static final CoroutineDispatcher getDefault() {
        return defaultDispatcher;
    }

    public static final CoroutineDispatcher getIO() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    public static final MainCoroutineDispatcher getMain() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }

    public static final CoroutineDispatcher getUnconfined() {
        return unconfinedDispatcher;
    }
}
