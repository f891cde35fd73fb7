/*
 * Lets the user pick menu categories for a search and returns the picks to the previous screen.
 * The fragment holds two view models: MenuViewModel scoped to this fragment, which keeps the
 * selection and loads categories, and SearchViewModel2 scoped to the activity, whose search
 * filters are read and passed to MenuViewModel. On view creation it wires the footer buttons,
 * seeds the selection from the arguments, applies the filters and reloads, then observes the
 * category list and the any-selected flag. The primary button pops this screen and posts a
 * MenuSelectedEvent on the event bus; the secondary button clears the selection.
 */
package jp.co.valvilio.beauty.android.ui.search.menu

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.model.FacilityService
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import unnamed.ApiResponse
import unnamed.MenuAdapter2
import unnamed.MenuCategoryResponse
import unnamed.MenuConfigAdapter
import unnamed.MenuFilter
import unnamed.MenuSelectedEvent
import unnamed.MenuServiceBinding
import unnamed.MenuViewModel
import unnamed.SearchViewModel2

class MenuFragment : BaseFragment<MenuServiceBinding, MenuViewModel?>(),
    MenuConfigAdapter {

    private var filterViewModel: SearchViewModel2? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: MenuAdapter2? = null
    private var viewFlipper: ViewFlipper? = null

    companion object {
        const val SELECTED_SPECIALTIES = "selected_specialties"
        const val ALL_SPECIALTIES = "all_specialties"
        const val MENU_FRAGMENT_TAG = "メニューを選択する"

        fun newInstance(bundle: Bundle?): MenuFragment {
            val fragment = MenuFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): MenuViewModel {
        // Assigned here as a side effect, so applyFilters only sees the activity's search filters
        // after getViewModel has run.
        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[
            SearchViewModel2::class.java
        ]
        return ViewModelProvider(this, viewModelFactory)[MenuViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_menu
    override fun getBindingVariable(): Int = 64

    @SuppressLint("NotifyDataSetChanged") private fun setup() {
        viewFlipper = binding?.viewFlipper
        recyclerView = binding?.recyclerView

        viewModel?.setNavigator(this)

        adapter = MenuAdapter2(viewModel)
        recyclerView?.adapter = adapter

        // setupData dereferences viewBundle with !!, so the fragment must be created through
        // newInstance with a non-null bundle.
        viewBundle = arguments
        // Initialize Footer button listeners
        binding?.footerView?.primaryButton?.setOnClickListener { v: View? ->
            // Send selected specialties to listeners
            val selectedSpecialties: LinkedHashMap<String, String>? = viewModel?.selectedMenus
            // The event wraps the view model's selection map as it stands when the button is
            // tapped.
            val e = MenuSelectedEvent(selectedSpecialties)
            // Exit fragment and back to previous screen
            popBackStackIfVisible()
            eventBus.post(e)
        }
        binding?.footerView?.secondaryButton?.setOnClickListener { _ ->
            //Click on clear button
            // Remove all selected specialty
            viewModel?.selectedMenus?.clear()
            // requireNonNull throws if the RecyclerView has no adapter; otherwise every row is
            // rebound to show the cleared selection.
            Objects.requireNonNull(recyclerView?.adapter)!!.notifyDataSetChanged()
            viewModel?.reloadMenus()
        }
    }

    private fun setupData() {
        // Runs before the reload so the category request is made with the current search filters.
        applyFilters()
        // SELECTED_SPECIALTIES seeds the selection once and is then removed from the bundle, so
        // later calls keep the view model's current selection.
        val selectedSpecialty = viewBundle!!.getSerializable(SELECTED_SPECIALTIES) as HashMap<String, String>?
        selectedSpecialty?.let { viewModel?.selectedMenus?.putAll(it) }
        viewBundle!!.remove(SELECTED_SPECIALTIES)

        viewModel?.reloadMenus()
    }

    private fun showState(type: Int) {
        viewFlipper?.displayedChild = type
    }

    private fun observeData() {
        viewModel?.menuCategoryData?.observe(viewLifecycleOwner) {
            // Switches the flipper first: child 2 for a null response, child 1 otherwise, even if
            // the category list is empty.
            showResponseState(it)
            it?.let {
                val webView = (it.data as MenuCategoryResponse.Data?)
                val data: MutableList<FacilityService> = mutableListOf()
                // Null categories are skipped; each remaining one becomes a FacilityService of its
                // id and name, in order.
                webView?.menuCategory?.filterNotNull()?.forEach {
                    data.add(FacilityService(it.id, it.name))
                }
                adapter?.setUpdatedData(data, null, 0)
            }
        }
        viewModel?.hasSelectedAnyMenus?.observe(viewLifecycleOwner) {
            // Only an explicit true enables the clear button and gives it the active colour; false
            // or null disables it with the disabled colour.
            binding?.footerView?.secondaryButton?.isEnabled = it == true
            binding?.footerView?.secondaryButton?.setTextColor(
                if (it == true) ContextCompat.getColor(requireContext(), R.color.ellipse_1) else
                ContextCompat.getColor(requireContext(), R.color.disable_color)
            )
        }
    }

    override fun onDestroyView() {
        recyclerView = null
        adapter = null
        // Removes the flipper's children before the view is torn down; recyclerView and adapter
        // are nulled so they do not outlive the view.
        viewFlipper?.removeAllViews()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Tracks a page view and a search event on every resume, including returns from other
        // screens.
        trackingManager.trackPageView(activity, "search_menu", app.genre)
        trackingManager.trackEvent("search", "search_menu", app.genre)
    }

    override fun onRetryClicked() {
        showState(0)
        // Shows child 0, then repeats the filter apply and reload; the seed entry was already
        // removed, so the current selection is kept.
        setupData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        setupData()
        observeData()
    }

    /**
     * Shows/Hides states based on API response and error
     */
    fun showResponseState(dataResponse: ApiResponse<*>?) {
        if (dataResponse == null) {
            showState(2)
        } else {
            showState(1)
        }
    }

    fun applyFilters() {
        val filterBuilder: MenuFilter.Builder = MenuFilter.builder()
        // The cast allows a null map, which is passed on to createMenuFilters as null.
        val filterMap =
            filterViewModel?.searchFilters?.get() as HashMap<String, String>?
        val filters =
            viewModel?.createMenuFilters(filterMap, app.genre)
        filterBuilder.setFilters(filters)
        viewModel?.applyFilter(filterBuilder.build())
    }
}
