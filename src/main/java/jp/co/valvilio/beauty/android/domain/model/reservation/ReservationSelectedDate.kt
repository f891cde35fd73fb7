/*
 * Parcelable value holding a picked reservation date, time and time label.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationSelectedDate(
    val date: String,
    val time: String,
    val timeLabel: String,
) : Parcelable
