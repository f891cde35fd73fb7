/*
 * Backs a RecyclerView list of catalog cards that share one SalonTopViewModel. Each view holder
 * sizes its image and title once, when it is created, using the view model's shop genre. On bind
 * it sets the image URL, catalog item and view model on the data binding. setList passes new data
 * to setListData, and getItemCount reads listData.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CatalogAdapter2(private val viewModel: SalonTopViewModel) : ObservableListAdapter<SalonTopQuery.Catalog>() {
  fun bindViewHolder(holder: CatalogViewHolder, position: Int) {
    holder.bind(listData[position], viewModel)
  }
  override fun setList(data: List<SalonTopQuery.Catalog>) {
    setListData(data)
  }
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
    return CatalogViewHolder(CatalogBinding2.inflate(LayoutInflater.from(context), parent, false))
  }
  override fun getItemCount(): Int {
    return listData.size
  }
  /**
   * Every position is its own view type, so a recycled holder is only reused for the same
   * position.
   */
  override fun getItemViewType(position: Int): Int {
    return position
  }
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates CatalogViewHolder instances.
    bindViewHolder(holder as CatalogViewHolder, position)
  }
  inner class CatalogViewHolder(val binding: CatalogBinding2) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: SalonTopQuery.Catalog, viewModel: SalonTopViewModel) {
      // A catalog with null or empty images gets an empty URL instead of null.
      binding.imageUrl = (data.images?.firstOrNull() ?: "") as String
      binding.catalog = data
      binding.viewModel = viewModel
      // Applies the bindings right away, so the row shows the new item in this pass instead of
      // briefly showing stale data.
      binding.executePendingBindings()
    }
    /**
     * Runs once per holder, so a later change to shopGenre does not resize holders that already
     * exist.
     */
    init {
      val context = binding.root.context
      when (viewModel.shopGenre) {
        ShopGenre.HAIR -> {
          binding.imageView.layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.card_catalog_hair_img_width)
          binding.imageView.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.card_catalog_hair_img_height)
          binding.titleText.layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.card_catalog_hair_img_width)
        }
        else -> {
          binding.imageView.layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.card_catalog_img_width)
          binding.imageView.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.card_catalog_img_height)
          binding.titleText.layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.card_catalog_img_width)
        }
      }
    }
  }
}
