/*
 * Embeds one JSON document inside a string value. Writing encodes the model to JSON text, and
 * reading parses that text back.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import unnamed.DisplayPreset
import unnamed.LayoutNode
import unnamed.LayoutSettings
import unnamed.RootSchemaModel

// Carries the whole schema model as a single JSON-encoded string.
object RootSchemaModelSerializer : KSerializer<RootSchemaModel<LayoutNode, DisplayPreset, LayoutSettings>> {

    /**
     * A single generic serializer, built from the three concrete type-argument serializers, is
     * reused by both directions.
     */
    private val strategy = RootSchemaModel.serializer(
        LayoutNode.serializer(),
        DisplayPreset.serializer(),
        LayoutSettings.serializer()
    )

    /**
     * The descriptor is declared as a primitive string, so the outer format stores the model as
     * one text value rather than as a nested structure.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("RootSchemaModel", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): RootSchemaModel<LayoutNode, DisplayPreset, LayoutSettings> {
        val string = decoder.decodeString()
        // Unknown keys in the embedded text are skipped instead of failing, but malformed JSON
        // still throws.
        return Json { ignoreUnknownKeys = true }.decodeFromString(strategy, string)
    }

    override fun serialize(encoder: Encoder, value: RootSchemaModel<LayoutNode, DisplayPreset, LayoutSettings>) {
        encoder.encodeString(Json { ignoreUnknownKeys = true }.encodeToString(strategy, value))
    }
}
