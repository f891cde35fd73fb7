package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Base of the sister salon item binding (layout_salon_top_sister_salon_item), under the name its
 * implementation extends: the item binding ItemImageBinding (the salon's image, name and access
 * line) with the variables as ItemDetailBinding reads them.
 */
public abstract class include_salon_detail_linear_itemBinding extends ItemImageBinding {
    @Nullable
    public String access;

    @Nullable
    public String imageUrl;

    @Nullable
    public SalonTopViewModel viewModel;

    @Nullable
    public SalonTopQuery.Shop1 data;

    public include_salon_detail_linear_itemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, ImageView image, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount, container, image, titleText, subtitleText);
    }
}
