package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the sister salon item binding (layout_salon_top_sister_salon_item): the salon's image,
 * name and access line, bound from the salon top view model and the sister shop's data.
 */
public abstract class include_salon_detail_linear_itemBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final ImageView image;

    public final TextView subtitleText;

    public final TextView titleText;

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
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setAccess(@Nullable String access);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

    public abstract void setData(@Nullable SalonTopQuery.Shop1 data);
}
