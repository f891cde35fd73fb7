package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the home screen's shop card (layout_common_top_shop_card): the salon's image, name and
 * access line in a card, bound from one ShopCardViewModel.
 */
public abstract class ShopCardBinding extends ViewDataBinding {
    public final CardView cardView;

    public final ImageView imageView;

    public final TextView titleView;

    public final TextView detailView;

    @Nullable
    public ShopCardViewModel data;

    public ShopCardBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, ImageView imageView, TextView titleView, TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    @Nullable
    public ShopCardViewModel getData() {
        return data;
    }

    public abstract void setData(@Nullable ShopCardViewModel data);
}
