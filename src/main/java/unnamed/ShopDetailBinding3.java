/*
 * Abstract binding holder for a shop detail row. It keeps thirteen view references and a
 * search-shop view model, exposes two of the views under other getter names, and leaves setting
 * the view model to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ShopDetailBinding3 extends ViewDataBinding {
    /**
     * Stays null until a subclass's setShopDetailVM stores a value; getShopDetailVM returns it as
     * is.
     */
    public SearchShopViewModel shopDetailVM;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CheckBox checkBox;
    public final ConstraintLayout contentLayout;
    public final FlexboxLayout tagsLayout;
    public final LinearLayout infoLayout;
    public final RatingBar ratingBar;
    public final FlexboxLayout optionsLayout;
    public final AppCompatTextView priceText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView stockText;
    public final AppCompatTextView reviewCountText;
    public final AppCompatTextView shippingText;

    /**
     * Views are taken by position, so callers must pass them in the declared order. Several
     * arguments share a type (TextView, FlexboxLayout, AppCompatTextView), so a swap still
     * compiles but binds the wrong view.
     */
    public ShopDetailBinding3(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, CheckBox checkBox, ConstraintLayout contentLayout, FlexboxLayout tagsLayout, LinearLayout infoLayout, RatingBar ratingBar, FlexboxLayout optionsLayout, AppCompatTextView priceText, AppCompatTextView discountText, AppCompatTextView stockText, AppCompatTextView reviewCountText, AppCompatTextView shippingText) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.tagsLayout = tagsLayout;
        this.infoLayout = infoLayout;
        this.ratingBar = ratingBar;
        this.optionsLayout = optionsLayout;
        this.priceText = priceText;
        this.discountText = discountText;
        this.stockText = stockText;
        this.reviewCountText = reviewCountText;
        this.shippingText = shippingText;
    }

    /** The search result ad row's name for the tag row. */
    public FlexboxLayout getShopAdLayout() {
        // Returns the same object as tagsLayout, so changes made through either name affect one
        // view.
        return tagsLayout;
    }

    /** The search result ad row's name for the card's container (its root). */
    public ConstraintLayout getShopAdContainer() {
        // The same object as contentLayout.
        return contentLayout;
    }

    /**
     * Each subclass decides whether storing the model also marks bindings dirty or requests a
     * rebind.
     */
    public abstract void setShopDetailVM(@Nullable SearchShopViewModel vm);

    @Nullable
    public SearchShopViewModel getShopDetailVM() {
        return this.shopDetailVM;
    }
}
