/*
 * Shows a salon's top page as a RecyclerView whose list holds only integers, each one both an item
 * and its view type. onCreateViewHolder maps types 1 to 6 to one holder each and sends every other
 * value to SlotHolder. bindViewHolder repeats the same mapping when it casts the holder. Every
 * holder reads its data from the one shared SalonTopViewModel and fills a nested list or pager
 * with a child adapter. The menu, tokushu and image pagers draw page dots that a page-change
 * callback keeps in step with the selected page.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import java.util.Calendar

/**
 * The constructor's calendar is used only to bind slot rows. The viewModel is shared by every
 * holder and child adapter made here.
 */
class SalonTopAdapter(val viewModel: SalonTopViewModel, val calendar: Calendar) : ObservableListAdapter<Int>() {

    companion object {
        const val VIEW_TYPE_COUNT = 8
    }

    /**
     * Binds the menu row: a pager over viewModel.topMenuList with a row of dots under it.
     */
    class MenuHolder(val binding: SalonTopBinding) : SalonTopHolder(binding.root) {

        /**
         * bindMenu runs inside the binding scope before executePendingBindings, so the pager
         * adapter and dots are in place when the pending bindings are flushed.
         */
        fun bind(viewModel: SalonTopViewModel) {
            binding.apply {
                this.viewModel = viewModel
                isFromSalonTop = true
                bindMenu(viewModel)
                executePendingBindings()
            }
        }

        /**
         * Builds a new MenuAdapter and a new set of dots on each call. Any dots left over from an
         * earlier bind are removed first.
         */
        fun bindMenu(viewModel: SalonTopViewModel) {
            val menuAdapter = MenuAdapter(viewModel, MenuType3.SALON_TOP_MENU)
            val context = binding.root.context
            // The array is made full of nulls. The page callback below captures it, so dots
            // created later in this method are the ones the callback recolours.
            val indicators = arrayOfNulls<ImageView>(viewModel.topMenuList.size)
            val selectedDot = ContextCompat.getDrawable(context, R.drawable.selected_circle)
            val unselectedDot = ContextCompat.getDrawable(context, R.drawable.unselected_circle)
            val size = viewModel.topMenuList.size
            // The syncer only stores the pager here. Everything after this line goes through its
            // viewPager2 reference.
            val syncer = ViewPagerHeightSyncer()
            syncer.viewPager2 = binding.pager
            syncer.viewPager2?.apply {
                adapter = menuAdapter
                // Keeps one page on each side of the current page built, so a neighbour page is
                // ready before it is swiped in.
                offscreenPageLimit = 1
                setCurrentItem(0)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Marks exactly one dot as selected. For example, with 3 pages and position 1,
                    // dot 1 gets the selected drawable and dots 0 and 2 get the unselected one. A
                    // null drawable leaves that dot as it was.
                    override fun onPageSelected(position: Int) {
                        for (i in 0 until size) {
                            if (i == position) {
                                selectedDot?.apply {
                                    indicators[i]?.setImageDrawable(this)
                                }
                            } else {
                                unselectedDot?.apply {
                                    indicators[i]?.setImageDrawable(this)
                                }
                            }
                        }
                    }
                })
            }
            binding.container.removeAllViews()
            // With exactly one menu page the dot row is hidden but still takes up its space,
            // because INVISIBLE keeps layout while GONE would not. With zero pages the row stays
            // visible and simply holds no dots.
            if (viewModel.topMenuList.isNotEmpty() && size == 1) {
                binding.container.visibility = View.INVISIBLE
            } else {
                binding.container.visibility = View.VISIBLE
                for (index in 0 until size) {
                    // Every dot starts unselected. Only a later onPageSelected call turns one of
                    // them to the selected drawable.
                    indicators[index] = ImageView(context)
                    indicators[index]?.setImageDrawable(unselectedDot)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // setMargins takes raw pixels, so the 6-unit gap between dots is not scaled by
                    // screen density.
                    layoutParams.setMargins(6, 0, 6, 0)
                    binding.container.addView(indicators[index], layoutParams)
                }
            }
            // Data goes to the adapter last, after the pager and its dots are set up.
            menuAdapter.setList(viewModel.topMenuList)
        }
    }

    /**
     * Binds a row whose content comes only from layout bindings on the view model.
     */
    class ContentHolder(val binding: ViewModelBinding3) : SalonTopHolder(binding.root) {

        fun bind(viewModel: SalonTopViewModel) {
            binding.apply {
                this.viewModel = viewModel
                executePendingBindings()
            }
        }
    }

    /**
     * Binds the staff row, with a horizontal or vertical list of viewModel.topStaffList.
     */
    class StaffHolder(val binding: RecyclerTextBinding) : SalonTopHolder(binding.root) {

        fun bind(viewModel: SalonTopViewModel) {
            val staffList = viewModel.topStaffList
            // An empty staff list skips the adapter step. A recycled holder then keeps whatever
            // adapter its list already had.
            if (staffList.isNotEmpty()) {
                val staffAdapter = StaffListAdapter4(viewModel)
                binding.recyclerView.adapter = staffAdapter
                staffAdapter.setList(staffList)
            }
            binding.apply {
                this.viewModel = viewModel
                executePendingBindings()
            }
        }
    }

    /**
     * Binds the sister-salon list from viewModel.uiState rather than from a top-level view model
     * field.
     */
    class SisterSalonHolder(val binding: ListBinding) : SalonTopHolder(binding.root) {

        fun bind(viewModel: SalonTopViewModel) {
            val sisterSalonList = viewModel.uiState.topSisterSalonList
            if (sisterSalonList.isNotEmpty()) {
                val sisterSalonAdapter = DataListAdapter(viewModel)
                // Here the list is filled before the adapter is attached, which is the opposite
                // order from StaffHolder. Both orders end with a filled adapter on the view.
                sisterSalonAdapter.setList(sisterSalonList)
                binding.recyclerView.adapter = sisterSalonAdapter
            }
            binding.apply {
                this.viewModel = viewModel
                executePendingBindings()
            }
        }
    }

    /**
     * Binds the catalog list. An empty topCatalogList leaves the nested list's adapter untouched.
     */
    class CatalogHolder(val binding: ItemListBinding) : SalonTopHolder(binding.root) {

        fun bind(viewModel: SalonTopViewModel) {
            val catalogList = viewModel.topCatalogList
            if (catalogList.isNotEmpty()) {
                val catalogAdapter = CatalogAdapter2(viewModel)
                catalogAdapter.setList(catalogList)
                binding.recyclerView.adapter = catalogAdapter
            }
            binding.apply {
                this.viewModel = viewModel
                executePendingBindings()
            }
        }
    }

    /**
     * Binds the tokushu pager and its dots, using the same scheme as MenuHolder but over
     * viewModel.topTokushuList.
     */
    class TokushuHolder(val binding: CategoryTabsBinding) : SalonTopHolder(binding.root) {

        fun bind(viewModel: SalonTopViewModel) {
            binding.apply {
                this.viewModel = viewModel
                bindTokushu(viewModel)
                executePendingBindings()
            }
        }

        /**
         * This follows the same steps as bindMenu, except that it reads the pager straight from
         * the binding instead of going through a height syncer.
         */
        fun bindTokushu(viewModel: SalonTopViewModel) {
            val tokushuAdapter = TokushuAdapter(viewModel)
            val size = viewModel.topTokushuList.size
            val indicators = arrayOfNulls<ImageView>(size)
            val selectedDot = ContextCompat.getDrawable(binding.root.context, R.drawable.selected_circle)
            val unselectedDot = ContextCompat.getDrawable(binding.root.context, R.drawable.unselected_circle)
            binding.pager.apply {
                adapter = tokushuAdapter
                offscreenPageLimit = 1
                setCurrentItem(0)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        for (i in 0 until size) {
                            if (i == position) {
                                selectedDot?.apply {
                                    indicators[i]?.setImageDrawable(this)
                                }
                            } else {
                                unselectedDot?.apply {
                                    indicators[i]?.setImageDrawable(this)
                                }
                            }
                        }
                    }
                })
            }
            binding.container.removeAllViews()
            // A single tokushu page hides its dot row but keeps the space it takes. Two or more
            // pages get one dot each.
            if (viewModel.topTokushuList.isNotEmpty() && size == 1) {
                binding.container.visibility = View.INVISIBLE
            } else {
                binding.container.visibility = View.VISIBLE
                for (index in 0 until size) {
                    indicators[index] = ImageView(binding.root.context)
                    indicators[index]?.setImageDrawable(unselectedDot)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(6, 0, 6, 0)
                    binding.container.addView(indicators[index], layoutParams)
                }
            }
            tokushuAdapter.setList(viewModel.topTokushuList)
        }
    }

    /**
     * Binds the slot row: header images with dots, the availability or time-slot list, and the
     * visibility of a divider. Every view type above 6, and any value not in 1 to 6, lands here.
     */
    class SlotHolder(val binding: DividerRatingBinding, viewModel: SalonTopViewModel) : SalonTopHolder(binding.root) {

        private val context = binding.root.context
        /**
         * These dot drawables differ from the circle drawables the other holders use. They are
         * loaded once per holder and reused on every bind.
         */
        private val selectedDot = ContextCompat.getDrawable(context, R.drawable.salon_dot_selected)
        private val unselectedDot = ContextCompat.getDrawable(context, R.drawable.salon_dot_unselected)

        /**
         * Runs once when the holder is created, so a later change to topTabsWidth or
         * topSlotListInset does not reach holders that already exist.
         */
        init {
            binding.leftInfo.root.layoutParams.width = viewModel.topTabsWidth
            binding.topInfo.root.layoutParams.width = viewModel.topTabsWidth
            binding.rightInfo.root.layoutParams.width = viewModel.topTabsWidth
            binding.bottomInfo.root.layoutParams.width = viewModel.topTabsWidth
            binding.extraInfo.root.layoutParams.width = viewModel.topTabsWidth
            // With the inset flag set, the slot list gets a 12dp left margin and 12dp right
            // padding. Both values are converted from dp through TagLayoutHelper.
            val slotParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            slotParams.setMargins(TagLayoutHelper.dpToPx(12, context), 0, 0, 0)
            if (viewModel.topSlotListInset.get()) {
                binding.itemList.apply {
                    layoutParams = slotParams
                    setPadding(0, 0, TagLayoutHelper.dpToPx(12, this@SlotHolder.context), 0)
                }
            }
        }

        /**
         * Images are bound before slots, and isDividerVisible is worked out last, just before the
         * pending bindings are flushed.
         */
        fun bind(viewModel: SalonTopViewModel, calendar: Calendar) {
            binding.apply {
                this.viewModel = viewModel
                bindImages(viewModel)
                bindSlots(viewModel, calendar)
                isDividerVisible = isDividerVisible(viewModel)
                executePendingBindings()
            }
        }

        /**
         * The value of topStartTime picks the list: an empty string shows the availability list,
         * and any other value shows the time-slot list.
         */
        fun bindSlots(viewModel: SalonTopViewModel, calendar: Calendar) {
            val startTime = viewModel.topStartTime
            if (startTime.isEmpty()) {
                val availabilityAdapter = AvailabilityAdapter(viewModel, calendar)
                binding.itemList.apply {
                    adapter = availabilityAdapter
                    setHasFixedSize(true)
                    // Layout and scrolling of the availability list are frozen after its adapter
                    // is set. setList below still hands the adapter its data.
                    this.suppressLayout(true)
                    // The cast accepts a null animator, which the null check then skips. Turning
                    // off change animations stops changed rows from cross-fading when the list is
                    // updated.
                    val animator = itemAnimator as SimpleItemAnimator?
                    if (animator != null) {
                        animator.supportsChangeAnimations = false
                    }
                }
                val availabilityList = viewModel.topAvailabilitySlotList
                availabilityAdapter.setList(availabilityList)
            } else {
                val timeSlotAdapter = TimeSlotAdapter2(viewModel)
                binding.itemList.apply {
                    adapter = timeSlotAdapter
                    setHasFixedSize(true)
                    val animator = itemAnimator as SimpleItemAnimator?
                    if (animator != null) {
                        animator.supportsChangeAnimations = false
                    }
                }
                val timeSlotList = viewModel.topTimeSlotList
                // A null time-slot list leaves the new adapter with no data.
                if (timeSlotList != null) {
                    timeSlotAdapter.setList(timeSlotList)
                }
            }
        }

        /**
         * Runs only when there are images. With an empty list, the pager and any dots from an
         * earlier bind stay as they were.
         */
        fun bindImages(viewModel: SalonTopViewModel) {
            val imageList = viewModel.topImageList
            if (imageList.isNotEmpty()) {
                val size = imageList.size
                val imageAdapter = ReviewListAdapter(viewModel)
                val indicators = arrayOfNulls<ImageView?>(size)
                binding.viewPagerTopImages.apply {
                    adapter = imageAdapter
                    offscreenPageLimit = 1
                    setCurrentItem(0)
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            for (i in 0 until size) {
                                if (i == position) {
                                    selectedDot?.apply {
                                        indicators[i]?.setImageDrawable(this)
                                    }
                                } else {
                                    unselectedDot?.apply {
                                        indicators[i]?.setImageDrawable(this)
                                    }
                                }
                            }
                        }
                    })
                }
                binding.actionContainer.removeAllViews()
                // Unlike the menu and tokushu rows, a single image still gets one dot here,
                // because no single-item case hides the row.
                for (index in 0 until size) {
                    indicators[index] = ImageView(context)
                    indicators[index]?.setImageDrawable(unselectedDot)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(6, 0, 6, 0)
                    binding.actionContainer.addView(indicators[index], layoutParams)
                }
                imageAdapter.setList(imageList)
            }
        }

        /**
         * Returns false when both salonCopy and salonPRComment are null or empty. Otherwise it
         * returns true only when real-time display and monthly availability are both on. For
         * example, with an empty copy, a non-empty comment, realtime true and monthly false, the
         * result is false.
         */
        fun isDividerVisible(viewModel: SalonTopViewModel): Boolean {
            val sequence1 = viewModel.salonCopy.get()
            if (sequence1 == null || sequence1.isEmpty()) {
                val comment = viewModel.salonPRComment.get()
                if (comment == null || comment.isEmpty()) {
                    return false
                }
            }
            return viewModel.isRealTimeVisible.get() && viewModel.isAvailableMonthly.get()
        }
    }

    /**
     * Common base so that bindViewHolder can take any of the holders above.
     */
    abstract class SalonTopHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    /**
     * Delegates to clearListData from the base adapter.
     */
    fun refresh() {
        clearListData()
    }

    @Override
    override fun getItemCount() = listData.size

    /**
     * Item ids are positions, so an id names a slot in the list rather than a particular section.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * The stored integer is the view type itself. For example, a list of [1, 4, 7] creates a
     * MenuHolder, then a ContentHolder, then a SlotHolder.
     */
    override fun getItemViewType(position: Int) = listData[position]

    /**
     * Only swaps the reference to the list. No notify call is made in this method.
     */
    override fun setList(data: List<Int>) {
        listData = data
    }

    /**
     * The type numbers here must match those in onCreateViewHolder, because each branch casts the
     * holder to the class created for that number.
     */
    fun bindViewHolder(holder: SalonTopHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                (holder as MenuHolder).bind(viewModel)
            }

            2 -> {
                (holder as CatalogHolder).bind(viewModel)
            }

            3 -> {
                (holder as StaffHolder).bind(viewModel)
            }

            4 -> {
                (holder as ContentHolder).bind(viewModel)
            }

            5 -> {
                (holder as SisterSalonHolder).bind(viewModel)
            }

            6 -> {
                (holder as TokushuHolder).bind(viewModel)
            }

            else -> {
                (holder as SlotHolder).bind(viewModel, calendar)
            }
        }
    }

    /**
     * Every holder this adapter creates is a SalonTopHolder, so this cast holds for its own
     * holders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as SalonTopHolder, position)
    }

    /**
     * Each binding is inflated with attachToParent set to false, because RecyclerView attaches
     * item views itself. context comes from the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalonTopHolder {
        return when (viewType) {
            1 -> {
                MenuHolder(
                    SalonTopBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                CatalogHolder(
                    ItemListBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                StaffHolder(
                    RecyclerTextBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            4 -> {
                ContentHolder(
                    ViewModelBinding3.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            5 -> {
                SisterSalonHolder(
                    ListBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            6 -> {
                TokushuHolder(
                    CategoryTabsBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Only SlotHolder takes the view model at creation, because its init block sets
                // widths and the inset from it.
                SlotHolder(
                    DividerRatingBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ),
                    viewModel
                )

            }
        }
    }
}
