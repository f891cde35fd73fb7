/*
 * Abstract data binding with no variables of its own. Both static inflate methods create it from
 * layout_reservation_slot_holiday_item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InflatableBinding extends ViewDataBinding {

    public InflatableBinding(Object object, View view, int n) {
        super(object, view, n);
    }

    public static InflatableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return InflatableBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    public static InflatableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // bl is passed on as attachToParent for viewGroup.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_reservation_slot_holiday_item, viewGroup, bl, object);
    }
}
