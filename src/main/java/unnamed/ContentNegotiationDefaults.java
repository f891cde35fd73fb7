/*
 * Holds two static values set once in the static initializer: a Logger4 created by
 * LoggerKt.createLogger with the content negotiation plugin's full class name, returned by
 * getPluginKey, and a set of five KClass entries, returned by getDefaultCommonIgnoredTypes.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Defaults of the content negotiation plugin.
 * Byte arrays, String, HttpStatusCode, ResponseBody2 and BodyContent are ignored by default.
 */
public abstract class ContentNegotiationDefaults {
    public static final Logger4 pluginKey;
    public static final Set defaultIgnoredTypes;

    public static final Logger4 getPluginKey() {
        return pluginKey;
    }

    public static final Set<KClass<?>> getDefaultCommonIgnoredTypes() {
        return defaultIgnoredTypes;
    }

    static {
        pluginKey = LoggerKt.createLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation");
        // Each entry is built with Reflection.getOrCreateKotlinClass, so it compares equal to the
        // KClass that Kotlin code gets for the same Java class.
        defaultIgnoredTypes = SetsKt.setOf(new KClass[]{Reflection.getOrCreateKotlinClass(byte[].class), Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(HttpStatusCode.class), Reflection.getOrCreateKotlinClass(ResponseBody2.class), Reflection.getOrCreateKotlinClass(BodyContent.class)});
    }
}
