/*
 * Shows a salon's deal, special, set and normal menus in one RecyclerView, together with section
 * headers, a user-target filter row and free-text remarks. getItemViewType maps each list item's
 * class to a view-type number, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the item back and hands its menu payload to that holder's bind. The menu
 * holders share addMenuLabels, which rebuilds the row of label chips under each menu. The filter
 * row writes the chosen user target into the shared SalonTopViewModel and asks it to reload the
 * menu list. listData is held as a mutable list, so removeAllButFirst and setList rely on the list
 * passed in supporting in-place edits.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout

class MenuAdapter(
    val viewModel: SalonTopViewModel,
    val menuType: MenuType3
) : ObservableListAdapter<Any>() {

    companion object {
        const val MAX_MENU_LABEL_COUNT = 8
    }

    /**
     * The count is the size of listData as it is at the moment of the call, so any edit to that
     * list changes the count even before a notify call.
     */
    override fun getItemCount(): Int = listData.size

    /**
     * The id is the adapter position, so an item gets a new id whenever an item before it is
     * removed or inserted.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Several query classes share one layout. Deal items map to 0, special items to 1, header
     * models to 2, set and normal items to 3 and description headers to 4. Any other object, a
     * plain string for example, falls through to 5 and is shown as a remark.
     */
    override fun getItemViewType(position: Int): Int = when (listData[position]) {
        is SalonSpecialityQuery.ShopData -> 0
        is SalonMenuListQuery.DealMenuList -> 0
        is SalonTopQuery.DealMenuList -> 0
        is SalonTopQuery.SpecialMenuList -> 1
        is SalonSpecialityQuery.SpecialMenuData -> 1
        is SalonMenuListQuery.SpecialMenuList -> 1
        is SalonMenuListQuery.SetMenuList -> 3
        is SalonMenuListQuery.Menu2 -> 3
        is SalonMenuDescriptionHeader -> 4
        is SalonMenuHeaderModel -> 2
        else -> 5
    }

    /**
     * Each number from getItemViewType picks one holder type. Any number outside 0 to 4 gets the
     * remarks holder, which matches the else branch of getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                0 -> DealMenuViewHolder(
                        DealMenuBinding.inflate(
                                LayoutInflater.from(context), parent, false)
                )
                1 -> SpecialMenuViewHolder(
                        StaffMenuBinding.inflate(
                                LayoutInflater.from(context), parent, false)
                )
                2 -> HeaderViewHolder(
                        MenuHeaderBindingBase.inflate(
                                LayoutInflater.from(context), parent, false)
                )
                3 -> NormalMenuViewHolder(
                        MenuItemBindingBase.inflate(
                                LayoutInflater.from(context), parent, false)
                )
                4 -> ReservationOptionsViewHolder(
                        ReservationOptionsBinding.inflate(
                                LayoutInflater.from(context), parent, false)
                )
                else -> RemarksViewHolder(
                        RemarksBinding.inflate(
                                LayoutInflater.from(context), parent, false)
                )
            }

    /**
     * The holder type comes from the item's class, so each cast below only holds while
     * getItemViewType and this method list the same classes. A class added to one but not the
     * other reaches an else cast and throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DealMenuViewHolder -> {
                val data = when (val data = listData[position]) {
                    is SalonTopQuery.DealMenuList -> data.salonDealMenuItem
                    is SalonSpecialityQuery.ShopData -> data.salonDealMenuItem
                    else -> (data as SalonMenuListQuery.DealMenuList).salonDealMenuItem
                }
                holder.bind(data, viewModel)
            }
            is NormalMenuViewHolder -> {
                // Set menus and normal menus share one holder. This flag tells it whether to show
                // type labels and the set-menu variant of the layout.
                val isSetMenu = listData[position] is SalonMenuListQuery.SetMenuList
                val data = when (val data = listData[position]) {
                    is SalonMenuListQuery.SetMenuList -> data.salonNormalMenuItem
                    else -> (data as SalonMenuListQuery.Menu2).salonNormalMenuItem
                }

                holder.bind(data, viewModel, isSetMenu)
            }
            is SpecialMenuViewHolder -> {
                val data = when (val data = listData[position]) {
                    is SalonTopQuery.SpecialMenuList -> data.salonSpecialMenuItem
                    is SalonSpecialityQuery.SpecialMenuData -> data.salonSpecialMenuItem
                    else -> (data as SalonMenuListQuery.SpecialMenuList).salonSpecialMenuItem
                }

                holder.bind(data, viewModel)
            }

            is HeaderViewHolder -> {
                val data = listData[position] as SalonMenuHeaderModel
                holder.bind(data)
            }

            is ReservationOptionsViewHolder -> {
                val data = listData[position] as SalonMenuDescriptionHeader
                holder.bind(data)
            }
            is RemarksViewHolder -> {
                // Remarks are bound through toString, so any item that has no view type of its own
                // shows as its string form.
                holder.bind(listData[position].toString())
            }
        }
    }

    /**
     * Holders are recycled, so every existing chip is removed first; without that, each rebind
     * would add to the chips of the item shown before. Chips are added in a fixed order: the deal
     * badge (only when isDealMenu is true), then one chip per target, then one per type. A null or
     * empty list adds nothing. For example, a deal with 2 targets and 1 type ends with 4 chips.
     */
    private fun addMenuLabels(
            layout: FlexboxLayout,
            isDealMenu: Boolean,
            targetList: List<SalonMappedTargets.MappedTarget>?,
            typeList: List<MappedTypes.MappedType>?
    ) {
        layout.removeAllViews()

        if (isDealMenu) {
            val label = LayoutInflater.from(layout.context).inflate(R.layout.menu_label_item, layout, false)
            label.let { tv ->
                (tv as TextView).let {
                    it.gravity = Gravity.CENTER
                    it.text = it.context.getString(R.string.salon_menu_deal_list)
                    it.setTextColor(
                            ContextCompat.getColor(
                                    it.context,
                                    R.color.salon_menu_deal_text
                            )
                    )
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    it.background =
                            ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.filterbox_deal_background
                            )
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    layout.addView(it)
                }
            }
        }

        // Target chips use the plain label colour and background, which sets them apart from the
        // deal badge and from the type chips below.
        targetList?.forEach { item ->
            val label = LayoutInflater.from(layout.context).inflate(R.layout.menu_label_item, layout, false)
            label.let { tv ->
                (tv as TextView).let {
                    it.gravity = Gravity.CENTER
                    it.text = item.text
                    it.setTextColor(
                            ContextCompat.getColor(
                                    it.context,
                                    R.color.salon_menu_label_text
                            )
                    )
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    it.background =
                            ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.filterbox_background
                            )
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    layout.addView(it)
                }
            }
        }

        // Type chips use the rule colour and background. Only deal, special and set-menu items
        // pass a type list here.
        typeList?.forEach { item ->
            val label = LayoutInflater.from(layout.context).inflate(R.layout.menu_label_item, layout, false)
            label.let { tv ->
                (tv as TextView).let {
                    it.gravity = Gravity.CENTER
                    it.text = item.text
                    it.setTextColor(
                            ContextCompat.getColor(
                                    it.context,
                                    R.color.salon_menu_rule_text
                            )
                    )
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    it.background =
                            ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.filterbox_rule_background
                            )
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    layout.addView(it)
                }
            }
        }
    }

    fun clear() {
        clearListData()
    }

    /**
     * Keeps only the item at index 0, which is usually the leading header. With 5 items,
     * subList(1, 5) is cleared and 1 item stays. With 0 or 1 items nothing changes and no notify
     * is sent.
     */
    fun removeAllButFirst() {
        if (1 < this.itemCount) {
            (listData as MutableList<Any>).subList(1, this.itemCount).clear()
            this.notifyDataSetChanged()
        }
    }

    /**
     * Returns null only when the list is empty. A position outside the range of a non-empty list
     * still throws.
     */
    fun getItemAt(position: Int): Any? = if (listData.isEmpty()) null else listData[position]

    fun updateData(updatedData: MutableList<Any>) {
        appendItemsAndRefresh(updatedData)
    }

    override fun setList(data: List<Any>) {
        // The cast keeps the same list object and makes no copy, so later changes by the caller
        // show up in this adapter. No notify call is made here, so the caller must refresh the
        // view.
        listData = data as MutableList<Any>
    }

    inner class DealMenuViewHolder(val binding: DealMenuBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * On the salon top and special-feature screens the card fills its parent in both
         * directions. The layout params exist here because the binding was inflated with the
         * parent and attachToRoot set to false.
         */
        init {

            if (menuType == MenuType3.SALON_TOP_MENU
                            || menuType == MenuType3.TOKUSHU_MENU
            ) {
                binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        fun bind(data: SalonDealMenuItem, viewModel: SalonTopViewModel) {
            binding.viewModel = viewModel
            binding.dealMenu = data
            binding.menuType = menuType

            binding.isImageVisible = !data.image.isNullOrEmpty()

            // The reserve button needs all three conditions. With real-time visible, a reservable
            // item and isAvailableMonthly false, the button stays hidden. When real-time is off,
            // the other two values are never read.
            binding.isReservationButtonVisible = if (viewModel.isRealTimeVisible.get()) {
                data.isReservable && viewModel.isAvailableMonthly.get()
            } else  {
             false
            }


            // The limit area shows when either text is present. For example, an end date with no
            // use condition still shows it, while the condition line below stays hidden.
            binding.isDealMaxDisplayVisible =
                    !data.useCondText.isNullOrEmpty() || !data.endDate.isNullOrEmpty()

            binding.isMenuConditionVisible = !data.useCondText.isNullOrEmpty()

            // Deal cards never show the post-limit line, even when an end date exists, unlike the
            // normal and special holders.
            binding.isMenuPostLimitVisible = false
            // Flushes the pending binding values to the views now instead of on the next frame, so
            // the card is complete before the chips are rebuilt.
            binding.executePendingBindings()
            addMenuLabels(
                binding.menuFlexLayout,
                true,
                data.salonMappedTargets.mappedTargets as List<SalonMappedTargets.MappedTarget>?,
                data.salonMappedTypes.mappedTypes
            )
        }
    }

    inner class ReservationOptionsViewHolder(val binding: ReservationOptionsBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * ReservationOptionsViewHolderのデータをバインディングします。
         *
         * @param data バインディングするデータ
         */
        fun bind(data: SalonMenuDescriptionHeader) {
            // Counts are redrawn on every bind. The radio buttons are set only once for each data
            // object.
            binding.viewModel = viewModel
            setMenuCount(data.specialMenuCount, data.normalMenuCount)

            // Removes the old listener first. Setting isChecked in bindUserTargets would otherwise
            // fire it and start a filter rebuild and menu reload during binding.
            binding.radioGroup.setOnCheckedChangeListener(null)
            // The flag is stored on the data object itself. The server defaults are applied only
            // on the first bind, and later rebinds of the same object keep whatever the user
            // checked.
            if (!data.isUserTargetSet) {
                data.isUserTargetSet = true
                bindUserTargets(data.menuUserTarget)
            }

            // The listener is attached again only after the states are set, so only user taps from
            // now on reach the view model.
            bindRadioListener()
            binding.executePendingBindings()
        }

        /**
         * メニューの件数を設定します
         *
         * @param [specialMenuCount]：スペシャルメニューの件数
         * @param [normalMenuCount]：通常メニューの件数
         */
        private fun setMenuCount(specialMenuCount: Int, normalMenuCount: Int) {
            // If no context is available, the method returns and the title keeps its previous
            // text.
            val currentContext = context ?: return
            val menuSuffix = currentContext.getString(R.string.label_menu_count_end)
            val specialMenuDesc = currentContext.getString(R.string.label_special_menu_count)
            val normalMenuDesc = currentContext.getString(R.string.label_normal_menu_count)
            val menuBeginSpace = currentContext.getString(R.string.label_menu_count_space)

            // Builds special label, count, suffix, space, normal label, count, suffix. Only the
            // two numbers get the count colour. With counts 3 and 12, the spans cover 1 and 2
            // characters.
            var builder = SpannableStringBuilder()
            val textSpecialMenuCount = SpannableString(specialMenuCount.toString())
            textSpecialMenuCount.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    currentContext,
                                    R.color.salon_menu_count_count_color
                            )
                    ), 0, textSpecialMenuCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val textRegularMenuCount = SpannableString(normalMenuCount.toString())
            textRegularMenuCount.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    currentContext,
                                    R.color.salon_menu_count_count_color
                            )
                    ), 0, textRegularMenuCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder = builder.append(specialMenuDesc)
                    .append(textSpecialMenuCount)
                    .append(menuSuffix)
                    .append(menuBeginSpace)
                    .append(normalMenuDesc)
                    .append(textRegularMenuCount)
                    .append(menuSuffix)

            binding.titleText.text = builder
        }

        /**
         * リスナーをバインドします
         */
        fun bindRadioListener() {
            // Every change runs four view model steps in this order: store the target, build the
            // filter from it, reload the menus, then log the choice. Any id other than buttons two
            // and three, the first button included, maps to ALL.
            binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                val selected = when (checkedId) {
                    R.id.radioButtonTwo -> OptionType.FIRST_TIME
                    R.id.radioButtonThree -> OptionType.REPEAT
                    else -> OptionType.ALL
                }
                viewModel.menuSelectedUserTarget = selected
                viewModel.buildMenuSearchFilter()
                viewModel.loadSalonMenuList()
                viewModel.trackMenuUserTarget(selected)
            }
        }

        /**
         * 対象者セットをバインドします
         *
         * @param [userTargetSetList] 対象者セットリスト
         */
        fun bindUserTargets(userTargetSetList: List<SalonMenuFilterQuery.MenuUserTarget>?) {
            // A null list leaves the buttons as they are. Each entry sets the enabled and checked
            // state of the button for its name, and names outside the three options are ignored.
            userTargetSetList?.forEach { data ->
                when (data.name) {
                    OptionType.ALL -> {
                        binding.radioButtonOne.isEnabled = data.isSelectable
                        binding.radioButtonOne.isChecked = data.isDefault
                    }
                    OptionType.FIRST_TIME -> {
                        binding.radioButtonTwo.isEnabled = data.isSelectable
                        binding.radioButtonTwo.isChecked = data.isDefault
                    }
                    OptionType.REPEAT -> {
                        binding.radioButtonThree.isEnabled = data.isSelectable
                        binding.radioButtonThree.isChecked = data.isDefault
                    }
                    else -> {}
                }
            }
        }
    }

    inner class HeaderViewHolder(val binding: MenuHeaderBindingBase) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * The header model is handed to the layout as is, and the layout expressions decide what
         * is shown.
         */
        fun bind(data: SalonMenuHeaderModel) {
            binding.data = data
            binding.executePendingBindings()
        }
    }

    inner class RemarksViewHolder(val binding: AbstractRemarksBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Receives the item's string form from onBindViewHolder, not the item itself.
         */
        fun bind(data: String) {
            binding.remarks = data
            binding.executePendingBindings()
        }
    }

    inner class NormalMenuViewHolder(val binding: MenuItemBindingBase) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * isSetMenu comes from the item's class in onBindViewHolder, because set and normal items
         * share this holder.
         */
        fun bind(data: SalonNormalMenuItem, viewModel: SalonTopViewModel, isSetMenu: Boolean) {
            binding.viewModel = viewModel
            binding.normalMenu = data
            binding.isSetMenu = isSetMenu
            binding.isImageVisible = !data.image.isNullOrEmpty()

            // The rule is the same as for deal cards: the button shows only when real-time is on,
            // the item is reservable and the month is available.
            binding.isReservationButtonVisible =  if (viewModel.isRealTimeVisible.get()) {
                 data.isReservable && viewModel.isAvailableMonthly.get()
            } else  {
                false
            }



            binding.isDealMaxDisplayVisible =
                    !data.useCondText.isNullOrEmpty() || !data.endDate.isNullOrEmpty()
            binding.isMenuConditionVisible = !data.useCondText.isNullOrEmpty()
            // Unlike deal cards, normal items show the post-limit line whenever an end date is
            // present.
            binding.isMenuPostLimitVisible = !data.endDate.isNullOrEmpty()
            binding.executePendingBindings()
            addMenuLabels(
                binding.flexMenuLabels,
                false,
                data.salonMappedTargets.mappedTargets as List<SalonMappedTargets.MappedTarget>?,
                if (isSetMenu) data.salonMappedTypes.mappedTypes else null
            )
        }
    }

    inner class SpecialMenuViewHolder(val binding: StaffMenuBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Uses the same full-size rule as deal cards on the salon top and special-feature screens.
         */
        init {

            if (menuType == MenuType3.SALON_TOP_MENU
                            || menuType == MenuType3.TOKUSHU_MENU
            ) {
                binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        /**
         * Special items set every visibility flag from their own data, the post-limit line
         * included, and always pass both target and type lists to addMenuLabels, with no deal
         * badge.
         */
        fun bind(data: SalonSpecialMenuItem, viewModel: SalonTopViewModel) {
            binding.viewModel = viewModel
            binding.specialMenu = data
            binding.menuType = menuType

            binding.isImageVisible = !data.image.isNullOrEmpty()
            binding.isReservationButtonVisible = if (viewModel.isRealTimeVisible.get()) {
                 data.isReservable && viewModel.isAvailableMonthly.get()
            } else  {
                false
            }

            binding.isDealMaxDisplayVisible =
                    !data.useCondText.isNullOrEmpty() || !data.endDate.isNullOrEmpty()
            binding.isMenuConditionVisible = !data.useCondText.isNullOrEmpty()
            binding.isMenuPostLimitVisible =
                    !data.endDate.isNullOrEmpty()
            binding.executePendingBindings()

            addMenuLabels(
                binding.tagsLayout,
                false,
                data.salonMappedTargets.mappedTargets as List<SalonMappedTargets.MappedTarget>?,
                data.salonMappedTypes.mappedTypes
            )
        }
    }
}
