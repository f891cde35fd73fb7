package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding base of layout_salon_top_normal_menu_item: one normal (or set) menu of a salon
 * (MenuItemBinding). The views come in the order MenuItemBinding passes them; menuRoot is the
 * "reserve this menu" button and flexMenuLabels holds the target/type labels.
 */
public abstract class MenuItemBindingBase extends ViewDataBinding {
    public final Barrier barrier;
    public final AppCompatButton menuRoot;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout imageContainer;
    public final FlexboxLayout flexMenuLabels;
    public final TextView titleTextView;
    public final TextView priceView;
    public final TextView durationView;
    public final TextView conditionTextView;
    public final TextView reviewTextView;
    public final ImageView menuImage;
    public final TextView menuLayout;
    public final TextView dividerView;
    public final TextView noImageText;
    public final TextView noImageIcon;
    public final ConstraintLayout menuContainer;

    @Nullable protected SalonTopViewModel mViewModel;
    @Nullable protected SalonNormalMenuItem mNormalMenu;
    @Nullable protected Boolean mIsSetMenu;
    @Nullable protected Boolean mIsImageVisible;
    @Nullable protected Boolean mIsReservationButtonVisible;
    @Nullable protected Boolean mIsDealMaxDisplayVisible;
    @Nullable protected Boolean mIsMenuConditionVisible;
    @Nullable protected Boolean mIsMenuPostLimitVisible;

    protected MenuItemBindingBase(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
            AppCompatButton menuRoot, ConstraintLayout rootLayout, ConstraintLayout imageContainer,
            FlexboxLayout flexMenuLabels, TextView titleTextView, TextView priceView, TextView durationView,
            TextView conditionTextView, TextView reviewTextView, ImageView menuImage, TextView menuLayout,
            TextView dividerView, TextView noImageText, TextView noImageIcon, ConstraintLayout menuContainer) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.menuRoot = menuRoot;
        this.rootLayout = rootLayout;
        this.imageContainer = imageContainer;
        this.flexMenuLabels = flexMenuLabels;
        this.titleTextView = titleTextView;
        this.priceView = priceView;
        this.durationView = durationView;
        this.conditionTextView = conditionTextView;
        this.reviewTextView = reviewTextView;
        this.menuImage = menuImage;
        this.menuLayout = menuLayout;
        this.dividerView = dividerView;
        this.noImageText = noImageText;
        this.noImageIcon = noImageIcon;
        this.menuContainer = menuContainer;
    }

    @Nullable public SalonTopViewModel getViewModel() { return mViewModel; }
    @Nullable public SalonNormalMenuItem getNormalMenu() { return mNormalMenu; }
    @Nullable public Boolean getIsSetMenu() { return mIsSetMenu; }
    @Nullable public Boolean getIsImageVisible() { return mIsImageVisible; }
    @Nullable public Boolean getIsReservationButtonVisible() { return mIsReservationButtonVisible; }
    @Nullable public Boolean getIsDealMaxDisplayVisible() { return mIsDealMaxDisplayVisible; }
    @Nullable public Boolean getIsMenuConditionVisible() { return mIsMenuConditionVisible; }
    @Nullable public Boolean getIsMenuPostLimitVisible() { return mIsMenuPostLimitVisible; }

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);
    public abstract void setNormalMenu(@Nullable SalonNormalMenuItem normalMenu);
    public abstract void setIsSetMenu(@Nullable Boolean isSetMenu);
    public abstract void setIsImageVisible(@Nullable Boolean isImageVisible);
    public abstract void setIsReservationButtonVisible(@Nullable Boolean isReservationButtonVisible);
    public abstract void setIsDealMaxDisplayVisible(@Nullable Boolean isDealMaxDisplayVisible);
    public abstract void setIsMenuConditionVisible(@Nullable Boolean isMenuConditionVisible);
    public abstract void setIsMenuPostLimitVisible(@Nullable Boolean isMenuPostLimitVisible);

    @NonNull
    public static MenuItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_salon_top_normal_menu_item, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
