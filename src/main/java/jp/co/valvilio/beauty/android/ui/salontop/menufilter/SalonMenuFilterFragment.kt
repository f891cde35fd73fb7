/*
 * Lets the user pick menu categories to filter a salon's menu. A screen-scoped
 * CategoryFilterViewModel holds the working selection, which is seeded from the activity-scoped
 * SalonTopViewModel that the salon top screen shares. getViewModel has to run before setupView,
 * because setupView reads the shared model that getViewModel assigns. The adapter and the clear
 * button both follow the working selection. When the user finishes, the selection is posted back
 * to the shared model and the screen navigates back.
 */
package jp.co.valvilio.beauty.android.ui.salontop.menufilter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import unnamed.CategoryFilterViewModel
import unnamed.ItemSelectionListener2
import unnamed.MenuFilterAdapter
import unnamed.SalonTopViewModel
import unnamed.SearchFilterBinding

/**
 * Salon menu filter fragment
 */
class SalonMenuFilterFragment : BaseFragment<SearchFilterBinding, CategoryFilterViewModel>(),
    ItemSelectionListener2 {
    /**
     * Kept so onItemsClear can redraw the rows; it is set to null in onDestroyView.
     */
    private var adapter: MenuFilterAdapter? = null
    /**
     * Assigned only in getViewModel, and null if no activity is attached at that moment; every use
     * is null-safe.
     */
    private var salonTopViewModel: SalonTopViewModel? = null

    /**
     * observe enable/disable condition of clear filter button
     */
    private fun observeAnySelectedCategory() {
        viewModel.hasAnySelectedCategory
            .observe(viewLifecycleOwner) { enabled ->
                binding.isClearButtonEnabled = enabled
            }
    }

    /**
     * Set up views for filter screen
     */
    private fun setupView() {
        viewModel.setNavigator(this)
        // Restores the previously applied filters so that reopening the screen shows the earlier
        // choices; a null list is passed through as is.
        viewModel.setSelectedFilters(salonTopViewModel?.salonMenuFilteredList?.value)
        val adapter = MenuFilterAdapter(viewModel)
        adapter.setHasStableIds(true)
        this.adapter = adapter

        // Change animations are turned off so that the full notifyDataSetChanged on clear redraws
        // rows without a cross-fade.
        binding.recyclerView.run {
            this.adapter = adapter
            setHasFixedSize(true)

            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations =
                false
        }

        // If the shared model has no category list, the adapter is left empty.
        salonTopViewModel?.salonMenuFilterCategoryList?.let { list ->
            this.adapter?.setList(list)
        }
    }

    override fun onDestroyView() {
        adapter?.refresh()
        // Dropping the reference ties the adapter to the view's lifetime; any later clear callback
        // then skips the redraw.
        adapter = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemsClear() {
        viewModel.clearSelection()
        adapter?.notifyDataSetChanged()
    }

    override fun onItemsSelectionDone() {
        // postValue delivers the list on the main thread later, so observers see it after the back
        // navigation below has started.
        salonTopViewModel?.salonMenuFilteredList?.postValue(viewModel.menuSelectedFilterList)
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeAnySelectedCategory()
    }

    override fun getViewModel(): CategoryFilterViewModel {
        salonTopViewModel = activity?.let {
            ViewModelProvider(it).get(SalonTopViewModel::class.java)
        }
        return ViewModelProvider(this, viewModelFactory)[CategoryFilterViewModel::class.java]
    }

    override fun getBindingVariable() = 108

    override fun getLayoutId() = R.layout.fragment_salon_menu_filter

    companion object {
        /**
         * Tag of the salon menu filter screen
         */
        val TAG_SALON_MENU_FILTER_SCREEN: String? = SalonMenuFilterFragment::class.simpleName

        /**
         * Generates new instance of Salon menu filter
         */
        fun newInstance() = SalonMenuFilterFragment()
    }
}
