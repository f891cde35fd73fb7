/*
 * Base data-binding class for an image slider that exposes a LinearLayout container and a
 * ViewPager2. Both views are passed in once at construction and stay fixed, while the
 * SalonTopViewModel variable may be set at any time. The two inflate overloads build the binding
 * from the layout_image_slider layout. The shorter one uses DataBindingUtil's default component
 * and then calls the longer one, which does the inflating.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for layout_image_slider. viewModel is null until it is set, and subclasses
 * implement setViewModel.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    public SalonTopViewModel mViewModel;
    public final LinearLayout container;
    /**
     * Pager view passed in once at construction; it stays the same for the binding's lifetime.
     */
    public final ViewPager2 pager;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout container, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.pager = pager;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater,
                                          ViewGroup root, boolean attachToRoot) {
        // Goes through the four-argument overload, so both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBinding inflate(LayoutInflater inflater,
                                          ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TabPagerBinding>inflateInternal(inflater, R.layout.layout_image_slider, root, attachToRoot, component);
    }

    @Nullable
    public SalonTopViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);
}
