package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * layout_shop_ads_item: an ad row of the search result list; binds no variables, only its root layout (slot 0).
 */
public class LayoutShopAdsItemBinding extends SimpleLayoutBinding {

    public LayoutShopAdsItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
