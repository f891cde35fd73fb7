/*
 * Holds the time-slot step's state: salon flags, a reservation period and the list of slot
 * availabilities.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import unnamed.SlotAvailability

/**
 * Only isUnpublishedSalon has no default, so every caller must pass it.
 */
data class ReservationStepTimeSlotData(
    val isShopReservable: Boolean = true,
    val isUnpublishedSalon: Boolean,
    val isResourceReset: Boolean = false,
    val isFreeReservation: Boolean = false,
    val reservationPeriod: Int = 0,
    val data: List<SlotAvailability.Availability> = emptyList<SlotAvailability.Availability>()
)
