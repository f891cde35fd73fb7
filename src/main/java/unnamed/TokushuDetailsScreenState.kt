/*
 * Holds the details screen's UI state, starting as loading with no error and no details.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.TokushuDetails

data class TokushuDetailsScreenState(
    val isLoading: Boolean = true,
    val isUnpublishedSalon: Boolean = false,
    val error: String = "",
    val tokushuDetails: TokushuDetails? = null
)
