/*
 * Lets Gson read and write a polymorphic base type by tagging each JSON object with a label field.
 * Subtypes are registered first, filling two mirrored maps between label and class. create then
 * builds one delegate adapter per registered subtype, for the base type only, and returns an
 * adapter that picks the delegate by label when reading and by exact runtime class when writing.
 * The delegate maps are copied at create time, so subtypes registered afterwards are not seen by
 * adapters already created.
 */
package jp.co.valvilio.beauty.android.io.db.converters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adapts values whose runtime type may differ from their declaration type. When writing, a field
 * named by the discriminator carries the label of the value's registered subtype; when reading,
 * that label selects the subtype to create.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    public final Class<?> baseType;
    public final String discriminator;
    /**
     * When true, the label field is kept in the parsed object on read and is not added on write,
     * so the subtype's own serialized form must already carry it.
     */
    public final boolean maintainType;

    /**
     * Creates a new runtime type adapter factory for {@code baseType} using {@code discriminator}
     * as the type field name. Type field names are case sensitive.
     */
    public static RuntimeTypeAdapterFactory of(Class<?> baseType, String discriminator) {
        return new RuntimeTypeAdapterFactory(baseType, discriminator, false);
    }

    public RuntimeTypeAdapterFactory(Class<?> baseType, String discriminator, boolean maintainType) {
        if (discriminator == null || baseType == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.discriminator = discriminator;
        this.maintainType = maintainType;
    }

    /**
     * Registers {@code type} identified by its simple name.
     *
     * @throws IllegalArgumentException if either {@code type} or its simple name have already been
     * registered on this type adapter.
     */
    public RuntimeTypeAdapterFactory registerSubtype(Class<?> type) {
        return registerSubtypeWithLabel(type, type.getSimpleName());
    }

    /**
     * Registers {@code type} identified by {@code label}. Labels are case sensitive.
     *
     * @throws IllegalArgumentException if either {@code type} or {@code label} have already been
     * registered on this type adapter.
     */
    public RuntimeTypeAdapterFactory registerSubtypeWithLabel(Class<?> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        // Uniqueness is checked in both directions so the two maps stay exact inverses; for
        // example a second class under an existing label, or an already registered class under a
        // new label, is rejected.
        if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    /**
     * This map and subtypeToLabel mirror each other through registerSubtypeWithLabel; create
     * builds its delegates from this one.
     */
    public final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<String, Class<?>>();

    public final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<Class<?>, String>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public TypeAdapter create(Gson gson, final TypeToken type) {
        // Only an exact raw-type match is handled; returning null tells Gson to try other
        // factories, so a subtype requested directly is not tagged by this factory.
        if (type.getRawType() != baseType) {
            return null;
        }

        final Map<String, TypeAdapter> labelToDelegate
                = new LinkedHashMap<String, TypeAdapter>();
        final Map<Class<?>, TypeAdapter> subtypeToDelegate
                = new LinkedHashMap<Class<?>, TypeAdapter>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory, so each subtype gets the adapter Gson would
            // otherwise use and does not recurse back here.
            TypeAdapter delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        // The adapter is wrapped in nullSafe, so null values read and write as JSON null without
        // reaching read or write.
        return new TypeAdapter<Object>() {
            @Override public Object read(JsonReader in) {
                JsonElement jsonElement = Streams.parse(in);
                JsonElement labelJsonElement;
                // Without maintainType the label is removed from the tree, so the subtype delegate
                // never sees it as a field; with it the label stays in place.
                if (maintainType) {
                    labelJsonElement = jsonElement.getAsJsonObject().get(discriminator);
                } else {
                    labelJsonElement = jsonElement.getAsJsonObject().remove(discriminator);
                }

                if (labelJsonElement == null) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + discriminator);
                }
                // The label must match a registered label exactly, including case.
                String label = labelJsonElement.getAsString();
                @SuppressWarnings("unchecked")
                TypeAdapter<Object> delegate = labelToDelegate.get(label);
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label + "; did you forget to register a subtype?");
                }
                return delegate.fromJsonTree(jsonElement);
            }

            @Override public void write(JsonWriter out, Object value) throws IOException {
                // Lookup uses the exact runtime class, so an instance of an unregistered subclass
                // of a registered subtype fails with the error below.
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<Object> delegate = subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }

                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();

                if (maintainType) {
                    Streams.write(jsonObject, out);
                    return;
                }

                // A fresh object is built so the label comes first, followed by the delegate's
                // fields in their original order.
                JsonObject clone = new JsonObject();

                // A subtype that already has a field named like the discriminator would collide
                // with the label, so it is rejected rather than overwritten.
                if (jsonObject.has(discriminator)) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + " because it already defines a field named " + discriminator);
                }
                clone.add(discriminator, new JsonPrimitive(label));

                for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                    clone.add(e.getKey(), e.getValue());
                }
                Streams.write(clone, out);
            }
        }.nullSafe();
    }
}
