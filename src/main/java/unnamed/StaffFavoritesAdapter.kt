/*
 * Lists favourite staff in a RecyclerView with a checkbox on each row. Each staff id's checked
 * state is kept in checkBoxMap. setUpdatedData marks every incoming staff as checked before
 * passing the data on. bind restores the stored state. A checkbox tap sends the new and stored
 * states to the view model, whose callback writes the resulting state back into the map.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoritesViewModel

class StaffFavoritesAdapter(private val viewModel: StaffFavoritesViewModel):RecyclerAdapterBase<UserFavoriteStaffsQuery.StaffList>(){

   /**
    * Keyed by staff id. This class only adds or overwrites entries; it never removes any.
    */
   val checkBoxMap: HashMap<Int,Boolean> = hashMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewHolder {
        val binding: StaffItemBinding2 = StaffItemBinding2.inflate(
            LayoutInflater.from(context), parent, false
        )
        return StaffViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: StaffViewHolder = viewHolder as StaffViewHolder
        holder.bind(items[position] as UserFavoriteStaffsQuery.StaffList, viewModel)
    }

    override fun setUpdatedData(
        updatedItems: List<UserFavoriteStaffsQuery.StaffList>?,
        orientationUnitId: String?,
        capacity: Int
    ) {
        if (updatedItems != null) {
            for (item in updatedItems){
               // A repeated id simply overwrites its entry with true.
               checkBoxMap[item.id] = true
            }
        }
       // The map is filled before the base class applies the data, so rows bound afterwards see
       // their entries.
       applyUpdatedData(updatedItems,orientationUnitId,capacity)
    }

    inner class StaffViewHolder(val binding: StaffItemBinding2) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener {
        init {
            // Registered once per holder. onClick reads binding.itemData, so it acts on whichever
            // item is currently bound.
            binding.favoriteCheckBox.setOnClickListener(this)
        }
        fun bind(
            data: UserFavoriteStaffsQuery.StaffList,
            viewModel: StaffFavoritesViewModel?,
        ) {
            // With no entry for the id, the checkbox state is left untouched.
            if (checkBoxMap[data.id] != null)
            binding.favoriteCheckBox.isChecked = checkBoxMap[data.id]!!
            binding.itemData = data
            binding.itemVM = viewModel
            // Applies the data binding immediately, so a recycled row shows the new item before it
            // is drawn.
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
                 val staffData = binding.itemData
                 val shopId = staffData?.shop?.id
                 val staffId = staffData?.id
                 val isChecked = (v as CheckBox).isChecked
                 // This is the stored state from before this click, not the checkbox's new state.
                 var isDefaultChecked = staffData?.id?.let { checkBoxMap.get(it) }

            // The toggle is sent only when shop id, staff id and stored state are all known.
            // Otherwise the tap changes only the checkbox on screen.
            if (shopId!=null && staffId!=null && isDefaultChecked!=null)
                viewModel.toggleFavorite(isChecked,isDefaultChecked, shopId, staffId) {
                  // The callback's Boolean becomes the stored state for later binds and clicks.
                  checkBoxMap[staffData.id] = it
                }
            }
    }
}
