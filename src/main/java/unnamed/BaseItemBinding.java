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
 * Binding base of the favorites limit dialog (fragment_salon_top_error_dialog): the close button,
 * the body text and the header text, in the order the subclass hands them in.
 */
public abstract class BaseItemBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final TextView bodyTextView;
    public final TextView headerTextView;
    public SalonTopViewModel viewModel;

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView bodyTextView, TextView headerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.bodyTextView = bodyTextView;
        this.headerTextView = headerTextView;
    }

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

    public static BaseItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.valvilio.beauty.android.R.layout.fragment_salon_top_error_dialog, root, attachToRoot);
    }
}
