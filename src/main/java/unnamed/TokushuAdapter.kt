package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The salon top's special-feature pager: one page per feature (layout_salon_top_tokushu_list_item).
 * A tap opens the feature's details through the view model.
 */
class TokushuAdapter(private val salonTopViewModel: SalonTopViewModel) :
    ObservableListAdapter<SpecialityWrapper.Speciality>() {

    override fun setList(data: List<SpecialityWrapper.Speciality>) {
        setListData(data)
    }

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TokushuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).binding.apply {
            setViewModel(salonTopViewModel)
            setTokushu(listData[position])
            executePendingBindings()
        }
    }

    class Holder(val binding: TokushuBinding) : RecyclerView.ViewHolder(binding.root)
}
