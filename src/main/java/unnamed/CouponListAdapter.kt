/*
 * Shows coupons as one RecyclerView list: the adapter's own copy-on-write list of available
 * coupons comes first, followed by the view model's unavailable coupons. New data arrives through
 * setUpdatedData, which replaces only the available part. The unavailable list is read from the
 * view model again on every count and bind. Each row wraps its coupon in a CouponViewModel tagged
 * 1 or 2 that carries the view model's shop id and navigator.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList

class CouponListAdapter(
    private val viewModel: MyCouponsViewModel,
    private val homeManager: BrowsingRepository
) : BaseListAdapter<CouponListQuery.AvailableCoupon, RecyclerView.ViewHolder>(

) {

    companion object

    private var threadSafeList = CopyOnWriteArrayList<CouponListQuery.AvailableCoupon>()

    /**
     * Notifies only when something was removed, so clearing an empty list sends no removal event.
     */
    fun clearItems() {
        val size: Int = threadSafeList.size
        if (size > 0) {
            threadSafeList.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    private fun bindItem(holder: CouponViewHolder, i: Int) {
        // Example: 3 available and 2 unavailable coupons give a count of 5. Position 4 has type 2,
        // so it binds unavailable[4 - 3] = unavailable[1].
        val item: CouponViewModel = when {
            getItemViewType(i) == 1 && !threadSafeList.isNullOrEmpty() -> {
                val item = threadSafeList[i]
                CouponViewModel(
                    item,
                    couponType = 1,
                    _shopExId = viewModel.shopExId,
                    homeManager = homeManager
                )
            }
            else -> {
                // Positions after the available block are shifted down by its size to index the
                // unavailable list. This path is also taken for position 0 when the available list
                // is empty.
                val item = viewModel.unavailableCouponList.get()!![i - threadSafeList.size]
                CouponViewModel(
                    item,
                    couponType = 2,
                    _shopExId = viewModel.shopExId,
                    homeManager = homeManager
                )
            }
        }
        item.navigator = viewModel.navigator
        holder.bind(viewModel = item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CouponViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CouponViewHolder.createView(layoutInflater, parent)
    }


    fun replaceItems(list: List<CouponListQuery.AvailableCoupon>?) {
        // A null or empty list is ignored, so the previously shown coupons stay.
        if (!list.isNullOrEmpty()) {
            try {
                clearItems()
                threadSafeList.addAll(list)
                notifyDataSetChanged()
            } catch (e: Exception) {
                AppLog.recordException2(e)
            }
        }
    }


    /**
     * Counts both lists. If reading them throws, the exception is logged and only the available
     * count is reported.
     */
    override fun getItemCount(): Int {
        return try {
            val size = if (viewModel.unavailableCouponList.get() == null) {
                threadSafeList.size
            } else {
                threadSafeList.size + viewModel.unavailableCouponList.get()!!.size
            }
            size
        } catch (e: Exception) {
            AppLog.recordException2(e)
            return threadSafeList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always type 1, even when the available list is empty.
        return if (position == 0 || position < threadSafeList.size) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder = holder as CouponViewHolder, i = position)
    }

    override fun setUpdatedData(data: List<CouponListQuery.AvailableCoupon>?, message: String?, loader: Int) {
        replaceItems(list = data)
    }

    class CouponViewHolder(private val binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun createView(inflater: LayoutInflater, parent: ViewGroup): CouponViewHolder {
                val cd = ItemCouponBinding.inflate(inflater, parent, false)

                return CouponViewHolder(binding = cd)
            }
        }

        fun bind(viewModel: CouponViewModel) {
            binding.itemVM = viewModel
            // The salon-top flag is true whenever the coupon's shop id is non-empty.
            binding.isSalonTopCoupon = !viewModel.shopExId.get().isNullOrEmpty()
            binding.executePendingBindings()
        }
    }
}
