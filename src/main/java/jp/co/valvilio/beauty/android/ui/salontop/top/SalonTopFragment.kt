/*
 * Shows a salon's top page: a ViewFlipper switches between loading, content and fallback children,
 * and a RecyclerView lists the rows built by the activity-scoped SalonTopViewModel. onViewCreated
 * builds the views, subscribes to the view model's data and loading LiveData, then starts the
 * load, so both observers are in place before any result is posted. Both observers feed
 * renderData, which picks the flipper child and, when a shop is present, rebuilds the view model's
 * lists before handing topViewList to the adapter. clearLists and onDestroyView empty the shared
 * lists and drop view references, so each render and each new view starts from empty state.
 */
package jp.co.valvilio.beauty.android.ui.salontop.top

import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import java.util.Calendar
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import unnamed.ReservationBinding
import unnamed.SalonTopAdapter
import unnamed.SalonTopQuery
import unnamed.SalonTopViewModel

class SalonTopFragment : BaseFragment<ReservationBinding, SalonTopViewModel>() {

    companion object {
        /**
         * Backs TAG_SALON_TOP, which returns the class's simple name on each read.
         */
        private val tag = SalonTopFragment::class.java.simpleName

        fun newInstance(): SalonTopFragment {
            return SalonTopFragment()
        }

        val TAG_SALON_TOP: String
            get() = tag

        const val IS_LOGO_IMAGE_INCLUDED = false
        const val SALON_IMAGE_COUNT = 6
        const val SALON_STAFF_COUNT = 5
        const val SALON_SPECIAL_MENU_COUNT = 10
        const val SALON_SISTER_SHOP_COUNT = 10
        const val TOP_DATE_RANGE: Long = 6
        const val ITEMS_PER_SCREEN_WIDTH = 7
        const val TABS_PER_SCREEN_WIDTH = 5
        const val SALON_TOP_CACHING_COUNT = 6

    }

    private var salonTopAdapter: SalonTopAdapter? = null
    /**
     * Must be assigned before onViewCreated, because setupSalonTopView passes it to the adapter
     * and an unset lateinit throws there.
     */
    lateinit var calendar: Calendar

    private var recyclerView : RecyclerView? = null
    private var flipper : ViewFlipper? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_salon_top
    override fun getBindingVariable(): Int =
        108

    override fun getViewModel(): SalonTopViewModel {
        // Scoped to the activity, so the same view model instance and its lists are shared with
        // anything else in that activity that asks for it.
        return ViewModelProvider(requireActivity()).get(SalonTopViewModel::class.java)
    }

    private fun setupView() {
        setupSalonTopView()
    }

    private fun setupSalonTopView() {

        flipper = binding.flipper

        salonTopAdapter = SalonTopAdapter(viewModel, calendar)
        // Stable ids are turned on before the adapter is attached to the RecyclerView.
        salonTopAdapter!!.setHasStableIds(true)

        recyclerView = binding.recyclerView
        recyclerView!!.adapter = salonTopAdapter
        recyclerView!!.setHasFixedSize(true)
        // Keeps up to six off-screen row views bound so scrolling back to them does not rebind
        // them.
        recyclerView!!.setItemViewCacheSize(SALON_TOP_CACHING_COUNT)
        val itemAnimator = recyclerView!!.itemAnimator as SimpleItemAnimator?
        if (itemAnimator != null) {
            // Turns off change animations so rows updated in place are redrawn without the
            // animator's cross-fade.
            itemAnimator.supportsChangeAnimations = false
        }
    }

    private fun setupMutableLiveData() {
        viewModel.salonTopLiveData.observe(viewLifecycleOwner) { observable ->
            renderData(observable?.data as SalonTopQuery.Data?, false)
        }
        viewModel.salonTopLoading.observe(viewLifecycleOwner) { isLoading ->
            renderData(null, isLoading)
        }
    }

    private fun showState(type: Int) {
        flipper?.displayedChild = type
    }

    private fun requestData() {
        viewModel.salonTopLoading.postValue(true)
            viewModel.loadSalonTop()
    }

    /**
     * Child 0 for null data while loading, 2 for null data otherwise, 3 when data has no shop,
     * else 1 after the lists are rebuilt, the adapter refreshed and the footer buttons set.
     */
    fun renderData(dataResponse: SalonTopQuery.Data?, isShowLoading: Boolean) {
        if (dataResponse == null) {
            if (isShowLoading) {
                showState(0)
            } else {
                showState(2)
            }
        } else {
            if (dataResponse.shop == null) {
                showState(3)
                return
            }
            // Empties the lists first so setupSalonTopData fills them from scratch rather than on
            // top of a previous render.
            clearLists()
            showState(1)

            viewModel.favoriteIconVisible.set(true)

            viewModel.setupSalonTopData(dataResponse.shop)
            salonTopAdapter?.setList(viewModel.topViewList)

            viewModel.setupSalonFavoriteStatus(dataResponse.userFavoriteShops)
            viewModel.loadCouponCount()
            binding.isPhoneButtonEnabled = viewModel.hasPhoneNumber()
            binding.isReservationButtonEnabled = viewModel.isMonthlyReservationAvailable()

            viewModel.trackScreenView(activity, "app_shop_top")
            viewModel.trackSalonTopPage()
            viewModel.onNavigateBack()
            viewModel.openFilterScreen()
            viewModel.setupParametersAndLogIAMEvent(dataResponse)
        }
    }

    override fun onDestroyView() {
        clearLists()
        flipper?.removeAllViews()
        recyclerView = null
        flipper = null
        salonTopAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupMutableLiveData()
        requestData()
    }

    fun clearLists() {
        viewModel.topViewList.clear()
        viewModel.topMenuList.clear()
        viewModel.topImageList = ArrayList()
        viewModel.topCatalogList = ArrayList()
        viewModel.topStaffList = ArrayList()
        viewModel.uiState.topSisterSalonList.clear()
        // Keeps the list null if it was null; otherwise swaps in a new empty ArrayList.
        viewModel.topTimeSlotList = viewModel.topTimeSlotList?.let { ArrayList() }
        viewModel.topAvailabilitySlotList = ArrayList()

        salonTopAdapter?.refresh()
        recyclerView?.removeAllViews()
    }
}
