package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.ObjectType;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Joins the GraphQL classes of this package to the Apollo runtime. They name Apollo's reader,
 * writer, scalar-adapter and adapter types under several names (JsonReader2, JsonAdapter2, ...);
 * each of those names is a thin interface here, and one bridge object stands for all of them. A
 * call that arrives under one name reaches the method the class wrote under another.
 */
public final class ApolloBridge {

    private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();

    private ApolloBridge() {
    }

    public static BridgeJsonReader reader(com.apollographql.apollo.api.json.JsonReader reader) {
        return reader instanceof BridgeJsonReader ? (BridgeJsonReader) reader : new BridgeJsonReader(reader);
    }

    public static BridgeJsonWriter writer(com.apollographql.apollo.api.json.JsonWriter writer) {
        return writer instanceof BridgeJsonWriter ? (BridgeJsonWriter) writer : new BridgeJsonWriter(writer);
    }

    public static BridgeScalarAdapters scalars(Object adapters) {
        if (adapters instanceof BridgeScalarAdapters) {
            return (BridgeScalarAdapters) adapters;
        }
        if (adapters instanceof com.apollographql.apollo.api.CustomScalarAdapters) {
            return new BridgeScalarAdapters((com.apollographql.apollo.api.CustomScalarAdapters) adapters);
        }
        return BridgeScalarAdapters.EMPTY;
    }

    public static com.apollographql.apollo.api.CustomScalarAdapters apollo(Object adapters) {
        return scalars(adapters).adapters;
    }

    /** Reads through the fromJson that the adapter's class declares, whatever its parameter names. */
    public static Object read(Object adapter, com.apollographql.apollo.api.json.JsonReader reader, Object adapters) throws IOException {
        Method method = find(adapter.getClass(), "fromJson", 2);
        return invoke(method, adapter, reader(reader), scalarsFor(method, 1, adapters));
    }

    /** Writes through the toJson that the adapter's class declares. */
    public static void write(Object adapter, com.apollographql.apollo.api.json.JsonWriter writer, Object adapters, Object value) throws IOException {
        Method method = find(adapter.getClass(), "toJson", 3);
        invoke(method, adapter, writer(writer), scalarsFor(method, 1, adapters), value);
    }

    /** Writes an operation's variables through the method its class declares for them. */
    public static void writeVariables(Object operation, com.apollographql.apollo.api.json.JsonWriter writer, Object adapters, boolean withDefaultValues) throws IOException {
        Method method = find(operation.getClass(), "serializeVariables|writeVariables|marshalVariables", 3);
        invoke(method, operation, writer(writer), scalarsFor(method, 1, adapters), withDefaultValues);
    }

    /** Calls the no-argument method that the operation's class declares under one of the names. */
    public static Object call(Object operation, String names) {
        try {
            return invoke(find(operation.getClass(), names, 0), operation);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The root field of a query; only a normalized cache reads it. */
    public static CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    private static Object scalarsFor(Method method, int index, Object adapters) {
        Class<?> type = method.getParameterTypes()[index];
        return type == com.apollographql.apollo.api.CustomScalarAdapters.class ? apollo(adapters) : scalars(adapters);
    }

    private static Method find(Class<?> type, String names, int arity) {
        String key = type.getName() + '#' + names + '#' + arity;
        Method found = METHODS.get(key);
        if (found != null) {
            return found;
        }
        for (Method method : type.getMethods()) {
            if (method.isBridge() || method.isSynthetic() || method.getDeclaringClass().isInterface()
                    || method.getParameterCount() != arity || !("|" + names + "|").contains("|" + method.getName() + "|")
                    || !accepts(method)) {
                continue;
            }
            // The most derived class wins; within one class, the generic form (last parameter
            // Object) that the interface method names.
            if (found == null || (found.getDeclaringClass() != method.getDeclaringClass()
                    ? found.getDeclaringClass().isAssignableFrom(method.getDeclaringClass())
                    : arity > 0 && method.getParameterTypes()[arity - 1] == Object.class)) {
                found = method;
            }
        }
        if (found == null) {
            throw new UnsupportedOperationException(type.getName() + " declares none of " + names);
        }
        found.setAccessible(true);
        METHODS.put(key, found);
        return found;
    }

    private static boolean accepts(Method method) {
        Class<?>[] types = method.getParameterTypes();
        if (types.length < 2) {
            return true;
        }
        boolean io = types[0].isAssignableFrom(BridgeJsonReader.class) || types[0].isAssignableFrom(BridgeJsonWriter.class);
        return io && (types[1].isAssignableFrom(BridgeScalarAdapters.class) || types[1] == com.apollographql.apollo.api.CustomScalarAdapters.class);
    }

    private static Object invoke(Method method, Object target, Object... args) throws IOException {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
