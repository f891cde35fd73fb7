/*
 * Shows the salon's tokushu list in a RecyclerView inside a view flipper that has four children:
 * loading, content, failed and empty. onViewCreated sets up the adapter, subscribes to the
 * activity-scoped SalonTopViewModel and then starts the load. Setting the loading flag switches
 * the flipper to the loading child. When the response arrives, renderResult picks the child to
 * show and fills the adapter. onDestroyView releases the adapter and clears the view model's
 * tokushu data.
 */
package jp.co.valvilio.beauty.android.ui.salontop.tokushu

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import unnamed.SalonTokushuAdapter
import unnamed.SalonTokushuResponse
import unnamed.SalonTopViewModel
import unnamed.TokushuBinding3

class SalonTokushuListFragment : BaseFragment<TokushuBinding3, SalonTopViewModel>() {

    private var adapter: SalonTokushuAdapter? = null

    /**
     * The state argument is used directly as the flipper's child index, so only the UI_STATE_*
     * constants are valid.
     */
    private fun showState(state: Int) {
        binding.viewFlipper.displayedChild = state
    }

    private fun loadTokushuList() {
        viewModel.salonTokushuLoading.postValue(true)
        viewModel.loadSalonTokushu()
    }

    private fun observeViewModel() {
        viewModel.salonTokushu.observe(viewLifecycleOwner) { response ->
            renderResult(response?.data as SalonTokushuResponse.Result?)
        }
        // Only true changes the screen. A false value is ignored, because renderResult decides
        // which state replaces loading.
        viewModel.salonTokushuLoading.observe(viewLifecycleOwner) { if (it) showState(UI_STATE_LOADING) }
    }

    private fun setupViews() {
        // Stable ids have to be enabled before the adapter is attached to the RecyclerView, or
        // RecyclerView throws.
        adapter = SalonTokushuAdapter(viewModel).apply { setHasStableIds(true) }
        binding.recyclerView.let {
            it.adapter = adapter
            it.setHasFixedSize(true)
            (it.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        }
    }

    override fun onDestroyView() {
        adapter?.release()
        adapter = null
        // This runs before super.onDestroyView so that viewLifecycleOwner can still be read.
        viewModel.clearSalonTokushu(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * The view model is scoped to the activity, so other fragments of the same activity share this
     * instance.
     */
    override fun getViewModel(): SalonTopViewModel = ViewModelProvider(requireActivity()).get(SalonTopViewModel::class.java)
    override fun getBindingVariable(): Int = 108
    override fun getLayoutId(): Int = R.layout.fragment_salon_tokushu_list
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()

        loadTokushuList()
    }

    fun renderResult(data: SalonTokushuResponse.Result?) {
        // A null result counts as failure, and a result whose tokushuResponse is null counts as
        // empty. A non-null tokushuResponse with a null tokushu is also treated as failure.
        if (data == null) { // failed
            showState(UI_STATE_FAILED)
        } else if (data.tokushuResponse == null) {
            showState(UI_STATE_EMPTY)
        } else {
            val tokushuResponse = data.tokushuResponse
            if (tokushuResponse?.tokushu == null) {
                showState(UI_STATE_FAILED)
                return
            }
            // If the list is null, no state change happens and the flipper keeps its current
            // child.
            tokushuResponse.tokushu?.list?.let {
                adapter?.setList(it)
                // The count is read from the adapter after setList, so it matches the rows
                // actually shown.
                binding.setTokushuCount(adapter?.itemCount ?: 0)
                showState(UI_STATE_CONTENT)
                viewModel.trackScreenView(activity, "app_shop_tokushu")
                viewModel.trackSalonRelatedInfoPage("shopdetail", "shop_tokushu")
            }
        }
    }

    companion object {
        // Child indexes of the view flipper
        private const val UI_STATE_LOADING = 0
        private const val UI_STATE_CONTENT = 1
        private const val UI_STATE_FAILED = 2
        private const val UI_STATE_EMPTY = 3

        fun newInstance(): SalonTokushuListFragment = SalonTokushuListFragment()

        val TAG_SALON_TOKUSHU_LIST_SCREEN = SalonTokushuListFragment::class.simpleName
    }

}
