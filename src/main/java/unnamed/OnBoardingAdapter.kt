/*
 * Shows a list of onboarding items as pages, each bound through a data binding layout.
 * setUpdatedData passes the new list to replaceItems, which refills the list given to the
 * constructor and redraws every row. onCreateViewHolder inflates the binding, and onBindViewHolder
 * builds a view model for each position that carries the window width and that position's item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.valvilio.beauty.android.domain.model.OnBoardingItem

class OnBoardingAdapter(
    private val onBoardingItems: MutableList<OnBoardingItem>,
    val inflater: LayoutInflater,
    private val windowWidth: Int?
) : BaseListAdapter<OnBoardingItem, OnBoardingAdapter.OnBoardingViewHolder>() {

    override fun setUpdatedData(list: List<OnBoardingItem>?, message: String?, statusCode: Int) {
        replaceItems(list)
    }

    private fun replaceItems(pageItems: List<OnBoardingItem>?) {
        // A null list leaves the current pages on screen, while an empty list clears them all.
        if (pageItems == null) return
        try {
            // This list is the constructor's own object, so any other holder of it sees the new
            // contents too.
            onBoardingItems.clear()
            onBoardingItems.addAll(pageItems)
            notifyDataSetChanged()
        } catch (e: Exception) {
            AppLog.recordException(e)
        }
    }

    class OnBoardingViewHolder(val binding: OnBoardingFragmentBinding) :
        BaseViewHolder(binding.root) {
        fun bind(viewModel: OnboardingViewModel?) {
            // 69 is the generated binding id of the layout's view model variable
            binding.setVariable(69, viewModel)
            // Applies the new values at once rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return onBoardingItems.size
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        // A fresh view model is made on every bind, so a recycled holder never keeps the state of
        // an earlier page.
        val onBoardingViewModel = OnboardingViewModel()
        onBoardingViewModel.windowWidthSize.set(windowWidth)
        onBoardingViewModel.setItem(onBoardingItems[position])
        holder.bind(onBoardingViewModel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        val binding = OnBoardingFragmentBinding.inflate(
            inflater, parent, false
        )
        return OnBoardingViewHolder(binding)
    }
}
