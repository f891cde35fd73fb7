/*
 * Shows shop ads in a RecyclerView, one data-bound row per ad. setAds fills an internal list;
 * getItemCount reports its size, and each bind builds a new ShopAdBinder from the ad at that
 * position and attaches it to the row's binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

internal class SearchResultAdapter constructor(
    private val searchResultNavigator: ShopListView,
    private val searchResultImage: SearchResultImageLoader,
    private val shopGenre: ShopGenre,
    private val searchFilter: SearchFilter2
) : RecyclerView.Adapter<SearchResultAdapter.ShopAdViewHolder>() {

    /**
     * Holds the inflated binding so bindItem can reach the header views and set the binder
     * variable.
     */
    internal class ShopAdViewHolder(val binding: SearchResultShopAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewModel(searchResultShopAdVM: ShopAdBinder) {
            binding.searchResultShopAdVM = searchResultShopAdVM
        }
    }

    /**
     * Backing list; positions passed to bindItem index straight into it.
     */
    private val ads = ArrayList<ShopSearchQuery.ShopAd>()

    /**
     * Add shop ads to the list
     */
    fun setAds(shopAdList: List<ShopSearchQuery.ShopAd>) {
        // Appends to what is already there, so passing the same list twice shows each ad twice;
        // nothing here tells the RecyclerView that the data changed.
        ads.addAll(shopAdList)
    }

    /**
     * Bind item view
     *
     * @param holder view holder
     * @param position position list
     */
    fun bindItem(holder: ShopAdViewHolder, position: Int) {
        // A new binder per bind, so a recycled holder never keeps the previous ad's binder.
        val shopAdViewModel = ShopAdBinder()
        shopAdViewModel.setNavigator(searchResultNavigator)

        val shopAd = ads[position]

        shopAdViewModel.set(
            holder.binding.includeHeader.shopAdLayout,
            shopAd,
            UiHelper.imageUrlFor(shopAd.imageList, searchResultImage),
            shopGenre,
            searchFilter
        )
        // apply border background
        holder.binding.includeHeader.shopAdContainer.setBackground(
            ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.bg_shop_ad_border
            )
        )
        // Set last, after the binder and border are ready.
        holder.bindViewModel(shopAdViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopAdViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = SearchResultShopAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopAdViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return ads.size
    }

    override fun onBindViewHolder(holder: ShopAdViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
