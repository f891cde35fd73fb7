@file:JvmName("ReservationResponseDtoKt")

package jp.co.valvilio.beauty.android.io.dto

/**
 * The created reservation's id: the last path segment of the location header
 * (".../user-reservations/{id}"). Null without a location.
 */
fun ReservationResponseDto.getReservationId(): String? =
    location?.trimEnd('/')?.substringAfterLast('/')

/**
 * The x-spu-flag header as a number, passed on to the completion screen. Null when absent or not
 * numeric.
 */
fun ReservationResponseDto.getCompletionCode(): Int? = spuFlag?.toIntOrNull()
