package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding base of fragment_top: the genre tabs over the pager of genre fragments.
 */
public abstract class TopFragmentBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public SalonTabViewModel mViewModel;

    public TopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable SalonTabViewModel viewModel);
}
