/*
 * Base data-binding class for a screen with an app bar, toolbar, title text, image, separator and
 * a fragment container. It keeps references to the inflated views, passed in by a subclass
 * constructor, and holds a view model of type MyPageMessageViewModel. Setting the view model is
 * left to the subclass through setViewModel, while getViewModel only reads the field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FragmentContainerView fragmentContainer;
    public final ImageView imageView;
    /**
     * The constructor leaves this null; it holds whatever the subclass stores through
     * setViewModel, and getViewModel can return null.
     */
    public MyPageMessageViewModel viewModel;
    public final View separatorView;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final ConstraintLayout constraintLayout;

    public abstract void setViewModel(@Nullable MyPageMessageViewModel myPageMessageViewModel);

    public ContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView imageView, FragmentContainerView fragmentContainer, ConstraintLayout constraintLayout, View separatorView, Toolbar toolbar, TextView titleText) {
        // The base class receives the binding component, root view and count of observed local
        // fields before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.fragmentContainer = fragmentContainer;
        this.constraintLayout = constraintLayout;
        this.separatorView = separatorView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Nullable
    public MyPageMessageViewModel getViewModel() {
        return this.viewModel;
    }
}
