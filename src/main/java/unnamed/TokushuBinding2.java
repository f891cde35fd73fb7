/*
 * Base binding for the layout_salon_tokushu_list_item layout. It exposes the layout's image, name
 * and price views, plus the tokushu item and SalonTopViewModel it is bound to. The inflate methods
 * create the binding instance for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three views and two bound variables. The getters only return tokushu and viewModel and
 * nothing here assigns them, so a subclass's setTokushu and setViewModel must store into these
 * fields.
 */
public abstract class TokushuBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView priceView;
    public SalonTokushuResponse.TokushuItem tokushu;
    public SalonTopViewModel viewModel;

    public TokushuBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView nameView, TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.priceView = priceView;
    }

    public abstract void setTokushu(@Nullable SalonTokushuResponse.TokushuItem tokushu);

    @Nullable
    public SalonTokushuResponse.TokushuItem getTokushu() {
        return tokushu;
    }

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

    @Nullable
    public SalonTopViewModel getViewModel() {
        return viewModel;
    }

    public static TokushuBinding2 inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component registered as default in
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TokushuBinding2 inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for this layout, and the cast throws
        // ClassCastException if that binding is not a TokushuBinding2. With attachToRoot true, the
        // inflated view is added to root.
        return (TokushuBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_salon_tokushu_list_item, root, attachToRoot, component);
    }
}
