/*
 * Turns search Tag objects into JSON strings and back. Writing uses a Gson instance whose
 * RuntimeTypeAdapterFactory adds a type field naming the class, for AreaTag, FreeWordTag and
 * SalonTag. Reading checks that type field: a registered class name is parsed straight into that
 * class. Any other value goes to parseTagFromJson, which infers the tag kind from the field count
 * and the last field's value, then builds the tag from values by position.
 */
package jp.co.valvilio.beauty.android.io.db.converters;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.FreeWordTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SalonTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;

public class TagConverter implements Serializable {

    public final RuntimeTypeAdapterFactory<Tag> tagAdapterFactory
            = RuntimeTypeAdapterFactory.of(Tag.class, "type")
            .registerSubtype(AreaTag.class)
            .registerSubtype(FreeWordTag.class)
            .registerSubtype(SalonTag.class);

    public final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(tagAdapterFactory)
            .create();

    public final Type tagType = new TypeToken<Tag>() {}.getType();

    public String serialize(Tag tag) {
        if (tag == null) {
            return null;
        }

        // Passing the Tag type makes Gson use the runtime adapter and add the type label;
        // serializing under the concrete class would skip it.
        String json = gson.toJson(tag, tagType);
        AppLog.logMessage("beauty_", "Serializing: " + json);
        return json;
    }

    /**
     * Reads values by position: 1 name, 2 id, 3 type name, 4 prefecture, 5 URL parameter, with 1,
     * 2 and 5 required. Any exception, such as a list shorter than six entries, yields null.
     */
    public final Tag parseAreaTag(List<String> values) {
        try {
            if (TextUtils.isEmpty(values.get(1)) ||
                    TextUtils.isEmpty(values.get(2)) ||
                    TextUtils.isEmpty(values.get(5))) {
                return null;
            }

            AreaTag areaTag = new AreaTag();
            areaTag.setName(values.get(1));

            String smallAreaId = values.get(2);
            // The id is kept only when it contains eki or area.
            if (smallAreaId.contains("eki") || smallAreaId.contains("area")) {
                areaTag.setId(smallAreaId);
            }

            String typeName = values.get(3);
            if (!TextUtils.isEmpty(typeName)) {
                if ("Area".equals(typeName) || "Station".equals(typeName)) {
                    areaTag.setTypeName(typeName);
                }
            }

            String prefecture = values.get(4);
            if (!TextUtils.isEmpty(prefecture)) {
                areaTag.setPrefecture(prefecture);
            }

            // The URL parameter overrides any type name from index 3, with eki checked first; for
            // example index 3 Area with a URL containing eki ends as Station.
            String urlParameter = values.get(5);
            if (urlParameter.contains("eki")) {
                areaTag.setUrl(urlParameter);
                areaTag.setTypeName("Station");
            } else if (urlParameter.contains("area")) {
                areaTag.setUrl(urlParameter);
                areaTag.setTypeName("Area");
            }

            return areaTag;
        } catch (Exception ignore) {
            //NOP
        }

        return null;
    }

    public final Tag parseSalonTag(List<String> values) {
        // Entries 1, 3, 2, 4 are passed in that order; a list shorter than five entries throws
        // IndexOutOfBoundsException, which toTag does not catch.
        return new SalonTag(values.get(1), values.get(3), values.get(2), values.get(4));
    }

    public final Tag parseTagFromJson(JSONObject jsonObject) throws JSONException {
        int fieldCount = jsonObject.length();
        AppLog.logMessage("beauty_", "FieldCount: " + fieldCount);

        if (fieldCount > 0) {
            // The last key reported by names() decides the kind of tag, so the result depends on
            // JSONObject's key order.
            String parameter = jsonObject.names().getString(fieldCount - 1);
            String value = jsonObject.getString(parameter);
            AppLog.logMessage("beauty_", parameter + " : " + value);

            if (!TextUtils.isEmpty(value)) {
                // Exactly two fields, in toTag the type plus one other, is read as a free-word tag
                // on that value.
                if (2 == fieldCount) {
                    return new FreeWordTag(value);
                } else {
                    // All values are collected in key order so the parse methods can pick them by
                    // position.
                    Iterator<String> keys = jsonObject.keys();
                    List<String> values = new ArrayList<>();
                    while(keys.hasNext()) {
                        values.add(jsonObject.getString(keys.next()));
                    }

                    if (!values.isEmpty()) {
                        // A last value containing eki or area gives an area tag; otherwise one
                        // starting with s gives a salon tag when there are more than two fields;
                        // anything else returns null.
                        if (value.contains("eki") || value.contains("area")) {
                            return parseAreaTag(values);
                        } else if ((fieldCount > 2) && value.startsWith("s")) {
                            return parseSalonTag(values);
                        }
                    }
                }
            }
        }

        return null;
    }

    public Tag toTag(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing type field throws JSONException, which is logged and gives null.
            String type = jsonObject.getString("type");
            AppLog.logMessage("beauty_", "toTag: " + json);

            // The runtime adapter matches only the Tag type itself, so these calls read with
            // Gson's ordinary adapter for each class.
            switch(type) {
                case "AreaTag": return gson.fromJson(json, AreaTag.class);
                case "FreeWordTag": return gson.fromJson(json, FreeWordTag.class);
                case "SalonTag": return gson.fromJson(json, SalonTag.class);
                default: {
                    // Any other type value falls back to the positional parsing.
                    return parseTagFromJson(jsonObject);
                }
            }
        } catch (JSONException e) {
            AppLog.logException(e);
        }

        return null;
    }
}
