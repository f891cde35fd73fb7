/*
 * Shows a salon's staff list inside a ViewFlipper, choosing which flipper child to display from
 * the activity-scoped SalonTopViewModel's salonStaff and salonStaffLoading LiveData. On view
 * creation it wires the RecyclerView to a SalonStaffAdapter, registers both observers, then flags
 * loading and asks the view model to load. When a result carries shop staff info, the adapter is
 * filled from the view model's salonStaffList, favorite status is applied and screen tracking is
 * sent. onDestroyView clears the view model's staff list and drops every view reference.
 */
package jp.co.valvilio.beauty.android.ui.salontop.staff

import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import unnamed.ContentFlipperBinding
import unnamed.SalonStaffAdapter
import unnamed.SalonStaffListQuery
import unnamed.SalonTopViewModel

class SalonStaffListFragment : BaseFragment<ContentFlipperBinding, SalonTopViewModel>() {

    companion object {
        val TAG_SALON_STAFF_LIST_SCREEN: String =
            SalonStaffListFragment::class.simpleName ?: "SalonStaffListFragment"
        fun newInstance(): SalonStaffListFragment {
            return SalonStaffListFragment()
        }
    }

    /**
     * Nullable so onDestroyView can release the view objects while the fragment instance itself
     * lives on.
     */
    private var viewFlipper: ViewFlipper? = null
    private var recyclerView: RecyclerView? = null
    private var salonStaffAdapter: SalonStaffAdapter? = null

    override fun getBindingVariable() = 108

    override fun getLayoutId() = R.layout.fragment_salon_staff_list

    /**
     * Taken from the activity's store, so any other fragment of the same activity shares this
     * instance and its LiveData.
     */
    override fun getViewModel(): SalonTopViewModel =
        ViewModelProvider(requireActivity()).get(SalonTopViewModel::class.java)

    /**
     * Order matters: views and adapter must exist before observers can render, and loading is
     * requested last so its first value reaches a registered observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupMutableLiveData()
        requestStaffList()
    }

    private fun setupView() {
        viewFlipper = binding.viewFlipper
        val adapter = SalonStaffAdapter(viewModel)
        adapter.setHasStableIds(true)
        salonStaffAdapter = adapter
        recyclerView = binding.recyclerView.apply {

            setAdapter(adapter)
            // With change animations off, item updates rebind in place instead of cross-fading.
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        }

    }

    private fun setupMutableLiveData() {
        // The observer passes no loading flag, so it defaults to false and a null data shows child
        // 2.
        viewModel.salonStaff.observe(viewLifecycleOwner) { resource ->
            renderStaffData(resource?.data as SalonStaffListQuery.Data?)
        }

        // This passes no data, so every loading value resets the flipper to child 0 or 2 until
        // the next salonStaff value arrives.
        viewModel.salonStaffLoading.observe(viewLifecycleOwner) { response ->
            renderStaffData(isShowLoading = response)
        }
    }

    /**
     * Picks a flipper child: no data gives 0 while loading, else 2; data without a shop gives 3; a
     * shop without staffInfo gives 2; otherwise 1 with the list filled. For example, loading=false
     * with null data shows child 2.
     */
    fun renderStaffData(
        staffData: SalonStaffListQuery.Data? = null, isShowLoading: Boolean = false
    ) {
        if (staffData == null) {
            if (isShowLoading) {
                viewModel.staffListVisible.set(false)
                setDisplayedState(0)
            } else {
                setDisplayedState(2)
            }
        } else {
            val salon = staffData.shop
            if (salon == null) {
                setDisplayedState(3)
            } else {
                if (salon.staffInfo == null)
                    setDisplayedState(2)
                else {
                    setDisplayedState(1)
                    viewModel.staffListVisible.set(true)
                    viewModel.setupStaffFavoriteStatus(staffData.userFavoriteStaffs)
                    salonStaffAdapter?.apply {
                        // The adapter reads the view model's salonStaffList, not staffData
                        // directly.
                        setList(viewModel.salonStaffList)
                    }
                    // Tracking fires on every render that reaches child 1, including repeated
                    // LiveData emissions.
                    viewModel.trackScreenView(activity, "app_shop_staff")
                    viewModel.trackSalonRelatedInfoPage("shopdetail", "shop_staff")
                    viewModel.setupStaffFavoriteStatus(staffData.userFavoriteStaffs)

                }
            }
        }
    }

    /**
     * Helper method to set the display screen state
     *
     * @param type : index of the flipper child to display
     */
    private fun setDisplayedState(type: Int) {
        // The null check makes this a no-op once onDestroyView has cleared the flipper.
        viewFlipper?.displayedChild = type
    }


    private fun requestStaffList() {
        // postValue delivers on the main thread later; the loading observer then shows child 0 and
        // hides the list.
        viewModel.salonStaffLoading.postValue(true)
        viewModel.loadSalonStaff()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while viewLifecycleOwner can still be read.
        viewModel.clearSalonStaffList(viewLifecycleOwner)
        salonStaffAdapter?.refresh()
        salonStaffAdapter = null
        recyclerView?.removeAllViews()
        recyclerView = null
        viewFlipper?.removeAllViews()
        viewFlipper = null
        super.onDestroyView()
    }
}
