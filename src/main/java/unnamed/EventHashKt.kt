/*
 * Computes a lowercase hex SHA-256 fingerprint of an event by concatenating seven fields, in
 * matching order, for a request model or a network event.
 */
package unnamed

import java.security.MessageDigest

fun EventRequestModel.sha256OfEvent(): String {
    val value =
        this.sessionId + this.eventType + this.parentGuid + this.token + this.pageInstanceGuid + this.objectDataModel + this.attributes
    val bytes = MessageDigest.getInstance("SHA-256").digest(value.toByteArray())
    // Each byte formats as two hex digits, with negative bytes shown as ff-style values, giving 64
    // characters.
    return bytes.joinToString("") { "%02x".format(it) }
}

fun NetworkEvent.sha256OfEventData(): String {
    // 各パラメータを文字列連結
    val value = this.sessionId +
            this.eventType +
            this.parentGuid +
            this.token +
            this.pageInstanceGuid +
            this.objectData +
            this.attributes

    // SHA-256のインスタンス生成
    val bytes = MessageDigest.getInstance("SHA-256").digest(value.toByteArray())

    // 16進数文字列に変換
    return bytes.joinToString("") { "%02x".format(it) }
}
