/*
 * Accessors that turn null text fields into empty strings and expose the unread flag.
 */
package jp.co.valvilio.beauty.android.domain.model

fun MessageInfo.getMessage(): String {
    return message.orEmpty()
}

fun MessageInfo.getTitle(): String {
    return title.orEmpty()
}

fun MessageInfo.getURL(): String {
    return url.orEmpty()
}

fun MessageInfo.isUnread(): Boolean {
    return isUnread
}
