package jp.co.valvilio.beauty.android.domain.model

/**
 * Represents the business days setting for an Salon
 *
 */
data class SalonBusinessConfig(
        val isDayOff: Boolean?,
        val targetDate: String?
)
