/*
 * Pairs a dialog fragment, handed to DialogFragmentHolder, with one fixed ShopSort value exposed
 * through getShopSortValue.
 */
package unnamed;

import jp.co.valvilio.beauty.android.ui.common.BaseDialogFragment;

public class ShopSortDialogViewModel extends DialogFragmentHolder {
    public final ShopSort shopSortValue;

    public ShopSortDialogViewModel(BaseDialogFragment target, ShopSort shopSortValue) {
        super(target);
        this.shopSortValue = shopSortValue;
    }

    public ShopSort getShopSortValue() {
        return shopSortValue;
    }
}
