package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load

/**
 * Pages of an image slider, one image URL a page.
 */
class ImageSliderAdapter : ObservableListAdapter<Any>() {

    override fun setList(data: List<Any>) {
        setListData(data)
    }

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ImageViewHolder(LayoutImageSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageView = (holder as ImageViewHolder).binding.imageView
        imageView.load(listData[position] as String, CoilSingleton.getImageLoader(imageView.context))
    }

    class ImageViewHolder(val binding: LayoutImageSliderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
