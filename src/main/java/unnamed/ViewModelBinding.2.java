package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the layout's views as final fields set once in the constructor; only the bound view model
 * can change afterwards.
 */
public abstract class ViewModelBinding extends ViewDataBinding {

    public SalonTopViewModel viewModel;
    public final ImageView imageView;
    public final CheckBox checkBox;
    public final FrameLayout frameLayout;
    public final ImageView iconImage;
    public final AppCompatImageView iconView;
    public final LinearLayout linearLayout;
    public final Toolbar toolbar;
    public final TextView titleText;

    public ViewModelBinding(Object obj, View view, int i, ImageView imageView, CheckBox checkBox, FrameLayout frameLayout, ImageView imageView2, AppCompatImageView appCompatImageView, LinearLayout linearLayout, Toolbar toolbar, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.iconImage = imageView2;
        this.iconView = appCompatImageView;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.titleText = textView;
    }

    /**
     * Each subclass decides how a new model reaches the views; null is allowed.
     */
    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

    @Nullable
    public SalonTopViewModel getViewModel() {
        return this.viewModel;
    }
}
