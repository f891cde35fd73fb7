/*
 * Enumerates reservation-flow events: confirm, complete, changing or removing selections, editing
 * visitor info, and retrying an API call.
 */
package jp.co.valvilio.beauty.android.domain.model

enum class ReservationScreenTransition {
    RESERVATION_CONFIRM,
    RESERVATION_COMPLETE,
    CHANGE_STAFF,
    CHANGE_MENU,
    CHANGE_TIME_SLOT,
    REMOVE_STAFF,
    REMOVE_DATE,
    CHANGE_COUPON,
    REMOVE_COUPON,
    CHANGE_VISITOR_INFO,
    API_RETRY,
}
