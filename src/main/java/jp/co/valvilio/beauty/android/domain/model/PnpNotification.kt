/*
 * Mutable notification holder; assigning null to url stores an empty string instead.
 */
package jp.co.valvilio.beauty.android.domain.model

class PnpNotification {
    var title: String? = null
    var url: String? = null
        set(value) {
            field = value ?: ""
        }
    var message: String? = null
}
