/*
 * Keeps the state of a paged salon-review list. Each fetched page is appended to a private list
 * whose copies are published through reviewItemList, while uiState, the sort and filter indices
 * and the filter direction are exposed as StateFlows. A new sort or filter choice clears the items
 * and expand states, returns to page 0, maps the index to an enum and calls loadReviews, which
 * cancels any running fetch and collects the use case's flow in viewModelScope. A ValueOutcome
 * appends its data, a MessageOutcome shows its message or a fixed fallback, and a DataOutcome
 * marks loading.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.domain.model.SalonReviewScreenInformation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class ReviewListViewModel
  (
  private val getSalonReviewUseCase: SalonReviewUseCase,
  private val trackingManager: TrackingManager,
) : BaseViewModel3() {
  // Last loaded page's information, replaced on each ValueOutcome that carries data;
  // isFilterOptionEnabled reads its aggregation.
  var salonReviewScreenInformation: SalonReviewScreenInformation? = null
  // Passed to every fetch; stays 0 until assigned from outside.
  var shopId: Int = 0
  // Page to request next: 0 is the first page, NEXT_PAGE_DATA_LOAD increments it, and a sort or
  // filter change sets it back to 0.
  private var pageNumber: Int = 0
  var reviewExpandState: MutableList<Int> = ArrayList<Int>()
  var reviewReplyExpandState: MutableList<Int> = ArrayList<Int>()
  // Accumulates across pages: loading page 0 and then page 1 leaves the reviews of both here, in
  // that order, until clearReviewLists runs.
  private val reviewItems: MutableList<Any> = ArrayList<Any>()
  // The flow holds a copy of reviewItems, and its value is reassigned after addAll and clear, so
  // observers receive each change.
  val reviewItemList: MutableStateFlow<List<Any>> = MutableStateFlow(reviewItems.toList())
  // Never reset in this class, so the page visit is tracked at most once per ViewModel.
  private var pageViewTracked: Boolean = false
  // Previous filter index, used only to work out the direction in isFilterAscending; it starts at
  // 0 like the selected index.
  private var lastFilterIndex: Int = 0

  // The single running collection of fetchReviews; each loadReviews call replaces it.
  private var reviewJob: Job? = null

  private var sortType: ReviewSortOrder = ReviewSortOrder.POST_DATE_DESC
  private var filterType: ReviewGenderFilter = ReviewGenderFilter.ALL
  private val _uiState: MutableStateFlow<ReviewUiState> = MutableStateFlow(ReviewUiState())
  val uiState: StateFlow<ReviewUiState>
    get() = _uiState
  private val _isFilterAscending: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val isFilterAscending: StateFlow<Boolean>
    get() = _isFilterAscending
  private val _selectedSortIndex: MutableStateFlow<Int> = MutableStateFlow(0)
  val selectedSortIndex: StateFlow<Int>
    get() = _selectedSortIndex
  private val _selectedFilterIndex: MutableStateFlow<Int> = MutableStateFlow(0)
  val selectedFilterIndex: StateFlow<Int>
    get() = _selectedFilterIndex
  // True while a gender filter other than the default one is chosen.
  val isFilterSelected: StateFlow<Boolean> =
    _selectedFilterIndex.map { it != GenderFilterOption.DEFAULT.value }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


  fun resetPageNumber() {
    this.pageNumber = 0
  }

  fun onScreenInformationLoaded(information: SalonReviewScreenInformation) {
    this.salonReviewScreenInformation = information
    reviewItems.addAll(information.salonReviews)
    // StateFlow drops a value equal to its current one, so a page with no reviews emits nothing
    // new.
    reviewItemList.value = reviewItems.toList()
    // Clears the isSorted flag that a sort or filter change set, together with the skeleton and
    // any earlier error.
    _uiState.value = uiState.value.copy(
      showSkeleton = false,
      isSorted = false,
      reviewErrorMessage = ""
    )
  }

  fun onSortSelected(selectedSort: Int) {
    // Picking the already selected index is a no-op, so no reload happens.
    if (_selectedSortIndex.value != selectedSort) {
      _selectedSortIndex.value = selectedSort
      // A fresh state, not a copy: every field except isSorted goes back to ReviewUiState's
      // defaults, dropping earlier data and errors.
      _uiState.value = ReviewUiState(
        isSorted = true,
      )
      // The list must be cleared and the page reset before applySortOrder, since its fetch uses
      // the current pageNumber and appends to reviewItems.
      clearReviewLists()
      resetPageNumber()
      applySortOrder(selectedSort)
    }
  }

  fun clearReviewLists() {
    reviewItems.clear()
    reviewItemList.value = reviewItems.toList()
    reviewExpandState.clear()
    reviewReplyExpandState.clear()
  }

  fun applySortOrder(selectedSort: Int) {
    // Any index other than the default and highest-rated ones falls through to EVALUATION_ASC.
    sortType = if (selectedSort == SortOrderOption.DEFAULT.value) {
      ReviewSortOrder.POST_DATE_DESC
    } else if (selectedSort == SortOrderOption.HIGHEST_RATED.value) {
      ReviewSortOrder.EVALUATION_DESC
    } else {
      ReviewSortOrder.EVALUATION_ASC
    }
    loadReviews()
  }

  fun onFilterSelected(selectedFilter: Int) {
    if (_selectedFilterIndex.value != selectedFilter) {
      _selectedFilterIndex.value = selectedFilter
      _uiState.value = ReviewUiState(
        isSorted = true,
      )
      // Direction of the move between filter options: going from 0 to 2 gives true, and from 2 to
      // 1 gives false.
      _isFilterAscending.value = selectedFilter > lastFilterIndex
      lastFilterIndex = selectedFilter

      clearReviewLists()
      resetPageNumber()
      applyGenderFilter(selectedFilter)
    }
  }

  fun applyGenderFilter(selectedFilter: Int) {
    // Any index other than the default and women ones falls through to MAN.
    filterType = if (selectedFilter == GenderFilterOption.DEFAULT.value) {
      ReviewGenderFilter.ALL
    } else if (selectedFilter == GenderFilterOption.WOMEN.value) {
      ReviewGenderFilter.WOMAN
    } else {
      ReviewGenderFilter.MAN
    }
    loadReviews()
  }

  // Only a filter text equal to the men or women label whose aggregation flag is off returns
  // false; with no loaded information or aggregation, every filter is enabled.
  fun isFilterOptionEnabled(context: Context, filter: String): Boolean {
    salonReviewScreenInformation?.salonReviewAggregation?.let { aggregation ->
      val menLabel = context.getString(R.string.review_filter_type_men)
      val womenLabel = context.getString(R.string.review_filter_type_women)
      if (filter == menLabel && !aggregation.isMenOptionEnable) return false
      if (filter == womenLabel && !aggregation.isWomenOptionEnable) return false
    }
    return true
  }

  fun handleAction(type: TrackingEvent) {
    when (type) {
      TrackingEvent.PAGE_VISIT -> {
        (navigator as ReviewListNavigator).trackPageViewEvent()
      }

      // Retry fetches the same pageNumber again.
      TrackingEvent.RETRY_CLICK -> loadReviews()
      TrackingEvent.NEXT_PAGE_DATA_LOAD -> {
        // Incremented before the fetch so the next page is requested and its reviews are appended
        // after the current ones.
        pageNumber++
        loadReviews()
      }

      TrackingEvent.SORT_RAT_CLICK -> {
        trackSortClick()
      }

      TrackingEvent.FILTER_RAT_CLICK -> {
        trackFilterClick()
      }

      TrackingEvent.FAQ_CLICK -> {
        (navigator as ReviewListNavigator).openSalonReviewFaqScreen()
      }

      else -> {}
    }
  }

  fun loadReviews() {
    // Cancelling first stops results of a superseded sort, filter or page request from still being
    // collected into the list.
    cancelReviewJob()
    reviewJob = getSalonReviewUseCase
      .fetchReviews(shopId, pageNumber, filterType, sortType)
      .cancellable()
      .onEach { state ->
        when (state) {
          is Outcome.ValueOutcome -> {
            // Null data only updates this state; nothing is appended and the page visit is not
            // tracked.
            _uiState.value = uiState.value.copy(
              isLoading = false,
              salonReviewScreenInformation = state.data as SalonReviewScreenInformation?,
              isFilterSuccess = state.data == null,
            )
            (state.data as SalonReviewScreenInformation?)?.let { data ->
              onScreenInformationLoaded(data)
              // Page view is tracked once, on the first page
              if (!pageViewTracked && pageNumber == 0) {
                // Set before tracking so that reloads of the first page don't track again.
                pageViewTracked = true
                handleAction(TrackingEvent.PAGE_VISIT)
              }
            }
          }

          is Outcome.MessageOutcome -> _uiState.value = uiState.value.copy(
            isLoading = false,
            showSkeleton = false,
            isSorted = false,
            reviewErrorMessage = state.message ?: "API Error Occurred",
          )

          is Outcome.DataOutcome -> _uiState.value = uiState.value.copy(
            isLoading = true,
          )
        }
      }
      .launchIn(viewModelScope)
  }

  private fun cancelReviewJob() {
    reviewJob?.cancel()
    reviewJob = null
  }

  public override fun onCleared() {
    super.onCleared()
    // Drops the running fetch and its reference when the ViewModel is cleared.
    cancelReviewJob()
  }

  /**
   * Marks the coming request as a next-page load, so the list shows the small indicator at its end
   * instead of the skeleton.
   */
  fun prepareNextPage() {
    _uiState.value = uiState.value.copy(showSkeleton = false)
  }

  // Unlike prepareNextPage, this turns the skeleton on along with loading.
  fun showLoading() {
    _uiState.value = uiState.value.copy(
      isLoading = true,
      showSkeleton = true,
    )
  }

  fun resetFilters() {
    // Resets only the UI state and the sort and filter enums; the selected index flows, pageNumber
    // and loaded items stay as they are, and nothing is fetched.
    _uiState.value = ReviewUiState()

    filterType = ReviewGenderFilter.ALL
    sortType = ReviewSortOrder.POST_DATE_DESC
  }

  fun trackFilterClick() {
    // Sort and filter clicks are tracked under distinct fixed keys.
    trackingManager.trackRatClick("salon:review_list.filter")
  }

  fun trackSortClick() {
    trackingManager.trackRatClick("salon:review_list.sort")
  }
}
