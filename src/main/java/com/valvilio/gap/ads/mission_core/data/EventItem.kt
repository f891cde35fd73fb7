package com.valvilio.gap.ads.mission_core.data

/**
 * One tracked portal event with its extras.
 */
class EventItem(val event: String, val date: Long, val extras: HashMap<String, String> = HashMap()) {

    fun addExtra(key: String, value: String) {
        extras[key] = value
    }

    companion object {
        fun createItem(event: String): EventItem = EventItem(event, System.currentTimeMillis())
    }
}
