/*
 * Lets Gson serialize org.json JSONObject values by printing each one to JSON text and reparsing
 * it into a Gson tree; a null source prints as null and yields JsonNull.
 */
package com.valvilio.tech.mobile.analytics

import androidx.annotation.RestrictTo
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class JsonObjectSerializer : JsonSerializer<JSONObject> {
    override fun serialize(src: JSONObject?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonParser.parseString(src.toString())
}
