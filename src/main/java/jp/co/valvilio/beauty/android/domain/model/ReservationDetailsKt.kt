/*
 * Reads reservation location fields as non-null strings, turning null into an empty string, under
 * the JVM class name ReservationDetailsKt.
 */
@file:JvmName("ReservationDetailsKt")

package jp.co.valvilio.beauty.android.domain.model

fun ReservationDetails.getAddress(): String = address.orEmpty()
fun ReservationDetails.getLongitude(): String = longitude.orEmpty()
fun ReservationDetails.getLatitude(): String = latitude.orEmpty()
