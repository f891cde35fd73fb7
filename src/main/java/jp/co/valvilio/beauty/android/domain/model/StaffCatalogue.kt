/*
 * Value type pairing a catalogue entry's string id with its name and image.
 */
package jp.co.valvilio.beauty.android.domain.model

data class StaffCatalogue(
    val id: String,
    val name: String,
    val image: String
)
