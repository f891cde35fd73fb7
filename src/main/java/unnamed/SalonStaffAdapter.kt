package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.beauty.android.ui.salontop.staff.SalonStaffListFragment

/**
 * The salon's staff list (layout_salon_staff_item): each card opens the stylist's page or a
 * reservation with them (through the binding), and its check box adds or removes the stylist as a
 * favorite, within the member's cap of 50.
 */
class SalonStaffAdapter(private val salonTopViewModel: SalonTopViewModel) :
    ObservableListAdapter<SalonStaffListQuery.Staff2>() {

    /**
     * Each stylist's favorite state by staff id: taken from favoriteInfo on the first bind, then
     * from each favorite call, so a rebind with older data doesn't undo a toggle.
     */
    private val favoriteStates = HashMap<Int, Boolean>()

    override fun setList(data: List<SalonStaffListQuery.Staff2>) {
        setListData(data)
    }

    fun refresh() {
        favoriteStates.clear()
        clearListData()
    }

    override fun getItemCount(): Int = listData.size

    override fun getItemId(position: Int): Long = listData[position].id?.toLong() ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StaffViewHolder(StaffSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StaffViewHolder).bind(listData[position])
    }

    inner class StaffViewHolder(val binding: StaffSectionBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        private var staff: SalonStaffListQuery.Staff2? = null

        init {
            binding.checkBox.setOnClickListener(this)
        }

        fun bind(item: SalonStaffListQuery.Staff2) {
            staff = item
            binding.setStaffs(item)
            binding.setViewModel(salonTopViewModel)
            binding.executePendingBindings()
            val id = item.id ?: return
            val remote = item.favoriteInfo?.isFavorite
            if (!favoriteStates.containsKey(id) && remote != null) {
                favoriteStates[id] = remote
            }
            binding.checkBox.isChecked = favoriteStates[id] ?: false
        }

        override fun onClick(view: View?) {
            val checkBox = view as CheckBox
            val isFavorite = checkBox.isChecked
            val staffId = staff?.id ?: return
            // Adding past the cap is undone and explained; removing is always allowed.
            if (salonTopViewModel.isStaffFavoriteLimitReached(isFavorite)) {
                checkBox.isChecked = false
                salonTopViewModel.showFavoriteLimitDialog(1)
                return
            }
            val shopId = salonTopViewModel.shopId.get().toString()
            salonTopViewModel.toggleStaffFavorite(
                isFavorite,
                favoriteStates[staffId],
                shopId,
                staffId.toString(),
                SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN
            ) { state ->
                (state as? Boolean)?.let {
                    favoriteStates[staffId] = it
                    if (staff?.id == staffId && binding.checkBox.isChecked != it) binding.checkBox.isChecked = it
                }
            }
        }
    }
}
