package unnamed;

import kotlin.jvm.JvmStatic;

public final class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();
    /**
     * Default and unconfined are captured once when the class loads. IO and Main are read on every
     * call.
     */
    public static final cl0 defaultDispatcher = lw0.g;
    public static final cl0 unconfinedDispatcher = nb6.a;

    /**
     * These empty methods only carry annotations for the matching getters.
     */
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

    public static final cl0 getDefault() {
        return defaultDispatcher;
    }

    public static final cl0 getIO() {
        return jv0.b;
    }

    public static final ao2 getMain() {
        return co2.b;
    }

    public static final cl0 getUnconfined() {
        return unconfinedDispatcher;
    }
}
