/*
 * Subclasses Gson's TypeToken so the full Map<String, String> type survives erasure during
 * deserialization.
 */
package jp.co.valvilio.beauty.android.domain.manager.tracking

import com.google.gson.reflect.TypeToken

internal class NotificationMapTypeToken : TypeToken<Map<String, String>>() {
}
