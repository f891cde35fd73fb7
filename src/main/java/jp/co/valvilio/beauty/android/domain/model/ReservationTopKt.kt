/*
 * Adds checks for the shop's phone number and its salon-written notes.
 */
@file:JvmName("ReservationTopKt")

package jp.co.valvilio.beauty.android.domain.model

fun ReservationTop.isShopPhoneNumberEmpty(): Boolean {
    return phoneNumber.isNullOrEmpty()
}

/**
 * True when either the note or the question has any text.
 */
fun ReservationTop.hasRequestFromSalon(): Boolean {
    return reservationNote.isNotEmpty() || reservationQuestion.isNotEmpty()
}
