package jp.co.valvilio.beauty.android.domain.model.reservation

import unnamed.ReservationStepState

/**
 * One reservation flow step: its display title and ReservationStepState.
 */
data class ReservationStep(
    val title: String,
    val step: ReservationStepState
)
