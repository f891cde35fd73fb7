/*
 * Holds bindable state for a favorite-shop screen: count labels with their visibility flags,
 * genre-mapping helpers, and a running total and unpublished-shop list. updateTotalCount adds
 * deltas onto totalCountValue, while reset and resetForIndex hide the labels and zero the counts,
 * so a refresh should reset before adding new counts. Genre indexes from getGenreTypeValue feed
 * getGenreShopTypes and updateNoGenreLabel.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import kotlinx.coroutines.Job

abstract class FavoriteShopViewModel(
    val homeManager: BrowsingRepository,
    val trackingManager: TrackingManager,
    val app: App,
    val getLoginUseCase: AuthSessionHelper
) : BaseViewModel3() {

    val totalCountLabel = ObservableField<String>()
    val totalUnpublishedCountLabel = ObservableField<String>()
    val baseImageUrl = ObservableField<String>()
    val noImageUrl = ObservableField<String>()
    val noImageInt = ObservableInt()
    val totalCountVisible = ObservableBoolean(false)
    val unpublishedCountVisible = ObservableBoolean(false)
    var totalCountValue: Int = 0
    /**
     * Holds the currently active id, which updateIdFlag compares against before replacing it.
     */
    var idFlag: String = "0"
    var unpublishedShopList = emptyList<String>()
    val noGenreDataLabel = ObservableField<String>()

    val defaultCheckBoxStatus = true

    val screenWidth = ObservableInt()
    val aspectRatio = ObservableFloat()
    /**
     * Cancelled by updateIdFlag when the same id is set a second time in a row.
     */
    var debounceJob: Job? = null
    val subtractOne = -1
    val addOne = 1

    //update active id value
    fun updateIdFlag(genericId: String) {
        // Only a repeated id cancels the pending job; a different id leaves it running.
        if (idFlag == genericId) {
            debounceJob?.cancel()
        }
        idFlag = genericId

    }

    fun updateNoGenreLabel(genreType: Int, noDataMessage: String) {
        val countArray = app.resources.getStringArray(R.array.favorite_genre_counter_array)
        // genreType is used directly as an array index, so it must be within the array's bounds;
        // for example, genreType 2 picks the third entry.
        val countString = String.format(noDataMessage, countArray[genreType])
        noGenreDataLabel.set(countString)
    }

    open fun reset() {
        hideLabels()
        resetCounts()
    }

    open fun resetForIndex(position: Int) {
        // Unlike reset, this also clears disposables before hiding the labels; position is not
        // used.
        clearDisposables()
        hideLabels()
        resetCounts()
    }

    fun getGenreTypeValue(value: Any?): Int {
        // Maps tab positions 0 to 3 onto categories; any other value, including null or a non-Int,
        // falls back to ALL.
        return when (value) {
            0 -> {
                ServiceCategory.HAIR.value
            }

            1 -> {
                ServiceCategory.NAIL_EYELASH.value
            }

            2 -> {
                ServiceCategory.ESTHE.value
            }

            3 -> {
                ServiceCategory.RELAX.value
            }

            else -> {
                ServiceCategory.ALL.value
            }
        }
    }

    fun isNetworkAvailable(): Boolean {
        return DeviceUtils.helper.isNetworkExists(app)
    }

    fun isEmptyAllGenre(shopList: List<*>?, genreType: Int): Boolean {
        // True only when the list is non-null and empty and the genre is ALL; a null list gives
        // false.
        return shopList?.isEmpty() == true && genreType == ServiceCategory.ALL.value
    }

    fun canUseFeature(): Boolean {
        // When the user is not authenticated, hasUserFvId decides access; otherwise the result is
        // true.
        return if (getLoginUseCase.isAuthenticated() != true) {
            getLoginUseCase.hasUserFvId()
        } else {
            getLoginUseCase.isAuthenticated()
        }
    }

    fun hideLabels() {
        totalCountVisible.set(false)
        unpublishedCountVisible.set(false)

    }

    fun resetCounts() {
        totalCountValue = 0
        unpublishedShopList = emptyList()
    }

    fun getGenreShopTypes(genreIndex: Int): List<ShopGenre> {
        // NAIL_EYELASH expands to two genres; ALL and unknown indexes give an empty list.
        when (genreIndex) {
            ServiceCategory.HAIR.value -> {
                return listOf(ShopGenre.HAIR)
            }

            ServiceCategory.NAIL_EYELASH.value -> {
                return listOf(ShopGenre.NAIL, ShopGenre.EYELASH)
            }

            ServiceCategory.ESTHE.value -> {
                return listOf(ShopGenre.ESTHE)
            }

            ServiceCategory.RELAX.value -> {
                return listOf(ShopGenre.RELAX)
            }

            else -> {
                return emptyList()
            }
        }
    }

    fun updateTotalCount(count: Int, maxCountLabel: String) {
        // count is a delta added to the running total and floored at zero; for example, a total of
        // 2 with count -3 gives 0, not -1.
        val total = (totalCountValue + count).coerceAtLeast(0)
        val totalCountLabelText = app.getString(R.string.favorite_total_count_label)
        val totalCountLabelString = String.format(totalCountLabelText, total, maxCountLabel)
        totalCountLabel.set(totalCountLabelString)
        totalCountValue = total
        totalCountVisible.set(true)
    }

    fun updateUnpublishedCount(unpublishedIds: List<String>) {
        val count = unpublishedIds.size
        val isVisible = count > 0
        // An empty list changes nothing, so the label and stored ids from an earlier call stay
        // until they are hidden or reset.
        if (isVisible) {
            val unpublishedLabelText = app.getString(R.string.favorite_unpublished_count_label)
            val unpublishedLabelString = String.format(unpublishedLabelText, count)
            totalUnpublishedCountLabel.set(unpublishedLabelString)
            unpublishedShopList = unpublishedIds
            unpublishedCountVisible.set(isVisible)
        }

    }

}
