package jp.co.valvilio.beauty.android.domain.model.reservation

import unnamed.ReservationStepState

/**
 * One reservation flow step: its display title and current ReservationStepState.
 */
data class ReservationStep(
    val title: String,
    val stepState: ReservationStepState
)
