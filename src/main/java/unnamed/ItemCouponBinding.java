package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.R;

/**
 * Binding for R.layout.layout_my_coupon_item: one coupon row of the coupon lists, bound to a
 * CouponViewModel (itemVM) and told whether the list belongs to a salon's top (isSalonTopCoupon).
 * The views are passed in the order CouponItemBinding hands them over.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {

    @Nullable
    protected CouponViewModel mItemVM;

    @Nullable
    protected Boolean mIsSalonTopCoupon;

    public final TextView couponDateText;
    public final LinearLayout couponImageLayout;
    public final ImageView couponImage;
    public final ImageView giftImage;
    public final ConstraintLayout clAmountPart;
    public final LinearLayout couponButtonLayout;
    public final TextView conditionsText;
    public final TextView conditionsLabel;
    public final TextView discountRateText;
    public final TextView discountAmount;
    public final TextView couponNameText;
    public final TextView middleView;
    public final TextView validityLabel;
    public final TextView descriptionText;
    public final TextView couponButton;
    public final TextView couponGiftView;
    public final TextView couponNameLabel;
    public final TextView discountText;
    public final TextView visitDateLabel;
    public final TextView remainingCountText;
    public final TextView couponImagePart;
    public final TextView visitDateText;
    public final TextView recommendCoupon;
    public final View discountValuePart;
    public final View discountLine;

    public ItemCouponBinding(Object bindingComponent, View root, int localFieldCount,
            TextView couponDateText, LinearLayout couponImageLayout, ImageView couponImage,
            ImageView giftImage, ConstraintLayout clAmountPart, LinearLayout couponButtonLayout,
            TextView conditionsText, TextView conditionsLabel, TextView discountRateText,
            TextView discountAmount, TextView couponNameText, TextView middleView,
            TextView validityLabel, TextView descriptionText, TextView couponButton,
            TextView couponGiftView, TextView couponNameLabel, TextView discountText,
            TextView visitDateLabel, TextView remainingCountText, TextView couponImagePart,
            TextView visitDateText, TextView recommendCoupon, View discountValuePart,
            View discountLine) {
        super(bindingComponent, root, localFieldCount);
        this.couponDateText = couponDateText;
        this.couponImageLayout = couponImageLayout;
        this.couponImage = couponImage;
        this.giftImage = giftImage;
        this.clAmountPart = clAmountPart;
        this.couponButtonLayout = couponButtonLayout;
        this.conditionsText = conditionsText;
        this.conditionsLabel = conditionsLabel;
        this.discountRateText = discountRateText;
        this.discountAmount = discountAmount;
        this.couponNameText = couponNameText;
        this.middleView = middleView;
        this.validityLabel = validityLabel;
        this.descriptionText = descriptionText;
        this.couponButton = couponButton;
        this.couponGiftView = couponGiftView;
        this.couponNameLabel = couponNameLabel;
        this.discountText = discountText;
        this.visitDateLabel = visitDateLabel;
        this.remainingCountText = remainingCountText;
        this.couponImagePart = couponImagePart;
        this.visitDateText = visitDateText;
        this.recommendCoupon = recommendCoupon;
        this.discountValuePart = discountValuePart;
        this.discountLine = discountLine;
    }

    public static ItemCouponBinding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return (ItemCouponBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_my_coupon_item,
                viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CouponViewModel getItemVM() {
        return mItemVM;
    }

    @Nullable
    public Boolean getIsSalonTopCoupon() {
        return mIsSalonTopCoupon;
    }

    public abstract void setItemVM(@Nullable CouponViewModel itemVM);

    public abstract void setIsSalonTopCoupon(@Nullable Boolean isSalonTopCoupon);
}
