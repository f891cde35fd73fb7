/*
 * Abstract data binding for the drawer item layout. It exposes a badge view and a text label and
 * holds one ImageItemViewModel variable. Both static inflate methods build it from
 * layout_drawer_item, and the setter for the view model is left to the concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.nikartm.support.ImageBadgeView;

public abstract class DrawerElementBinding extends ViewDataBinding {

    public final ImageBadgeView badgeView;

    public final TextView labelView;

    public ImageItemViewModel mDrawerElementVM;

    public DrawerElementBinding(Object object, View view, int n, ImageBadgeView imageBadgeView, TextView textView) {
        super(object, view, n);
        this.badgeView = imageBadgeView;
        this.labelView = textView;
    }

    public static DrawerElementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // This overload passes DataBindingUtil's default component, so it inflates the same layout
        // as the four-argument form.
        return DrawerElementBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerElementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // inflateInternal inflates layout_drawer_item and returns its binding. bl is passed on as
        // attachToParent, which decides whether the new root is added to viewGroup.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_drawer_item, viewGroup, bl, object);
    }

    public abstract void setDrawerElementVM(@Nullable ImageItemViewModel var1);

    @Nullable
    public ImageItemViewModel getDrawerElementVM() {
        return this.mDrawerElementVM;
    }
}
