/*
 * Feeds a RecyclerView with banners held in a CopyOnWriteArrayList supplied by the caller, so the
 * adapter changes a list it shares with whoever created it. Both setBanners and setUpdatedData
 * replace the list's contents through replaceBanners and then refresh every row. When a row is
 * bound, its banner is wrapped in a BannerItem that carries the click listener and is handed to
 * the view holder's data binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import jp.co.valvilio.beauty.android.domain.model.pitari.Banner

class BannerAdapter(
    private val mBannerList: CopyOnWriteArrayList<Banner>,
    private val commonViewFragmentNavigator: ShopCardClickListener
) : RecyclerAdapterBase<Banner>() {

    class BannerViewHolder(private val binding: BannerElementBinding) :
        BaseViewHolder(binding.root) {
        fun bind(bannerItem: BannerItem) {
            // 5 is the data-binding variable id of the banner item
            binding.setVariable(5, bannerItem)
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = BannerElementBinding.inflate(LayoutInflater.from(context), parent, false)
        return BannerViewHolder(binding)
    }

    fun setBanners(banners: List<Banner>?) {
        replaceBanners(banners)
        notifyDataSetChanged()
    }

    fun replaceBanners(banners: List<Banner>?) {
        try {
            // The list is cleared before anything else, so a null or empty input leaves the
            // adapter with no rows instead of the old banners.
            this.mBannerList.clear()
            if (StringUtils.isEmpty(banners)) {
                return
            }
            this.mBannerList.addAll(banners!!)

        } catch (ex: Exception) {
            // The exception is logged and not rethrown, so a failure after clear leaves the list
            // empty.
            AppLog.recordException2(ex)
        }
    }


    override fun getItemCount(): Int {
        return if (StringUtils.isEmpty(mBannerList)) 0 else mBannerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates BannerViewHolder instances.
        bindBanner(holder as BannerViewHolder, position)
    }

    fun bindBanner(holder: BannerViewHolder, position: Int) {
        val banner = mBannerList[position]
        // A fresh BannerItem is built on every bind, and every row gets the same listener.
        val bannerItem = BannerItem(banner)
        bannerItem.navigator = commonViewFragmentNavigator
        holder.bind(bannerItem)
    }

    override fun setUpdatedData(data: List<Banner>?, key: String?, layoutType: Int) {

        replaceBanners(data)
        notifyDataSetChanged()
    }
}
