/*
 * Two genders with int, string and Japanese codes, plus reverse lookups.
 */
package unnamed

enum class Gender(val intValue: Int, val stringValue: String, val japaneseValue: String) {
    FEMALE(1, "female", "女性"),
    MALE(2, "male", "男性");

    companion object {
        fun fromIntValue(value: Int): Gender? {
            return values().find { it.intValue == value }
        }

        fun fromStringValue(stringValue: String): Gender? {
            // Case-insensitive: "MALE" finds MALE; unknown input gives null.
            return values().find { it.stringValue.equals(stringValue, ignoreCase = true) }
        }
    }
}
