package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The salon's special features (layout_salon_tokushu_list_item): image, name and price of each;
 * a card opens the feature's details through the view model.
 */
class SalonTokushuAdapter(private val salonTopViewModel: SalonTopViewModel) :
    ObservableListAdapter<SalonTokushuResponse.TokushuItem>() {

    override fun setList(data: List<SalonTokushuResponse.TokushuItem>) {
        setListData(data)
    }

    fun release() {
        clearListData()
    }

    override fun getItemCount(): Int = listData.size

    override fun getItemId(position: Int): Long =
        listData[position].id?.toLong() ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(TokushuBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).binding.let {
            it.setViewModel(salonTopViewModel)
            it.setTokushu(listData[position])
            it.executePendingBindings()
        }
    }

    class Holder(val binding: TokushuBinding2) : RecyclerView.ViewHolder(binding.root)
}
