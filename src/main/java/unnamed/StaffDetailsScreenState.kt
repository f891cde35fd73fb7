/*
 * Immutable screen state for staff details, defaulting to loading with no details yet.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.StaffDetails

data class StaffDetailsScreenState(
    val isLoading: Boolean = true,
    val isUnpublishedSalon: Boolean = false,
    val error: String = "",
    val staffDetails: StaffDetails? = null
)
