/*
 * Declares the data-binding contract for the map shop card layout: it keeps references to eight
 * views from that layout and to the nullable ShopDetailViewModel2 bound to it, and its static
 * methods inflate the layout and return the concrete binding. The setter for the view model is
 * left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class SearchResultMapCardBinding extends ViewDataBinding {
    /**
     * Public and non-final; assigning it directly skips setSearchResultMapCardVM, so whatever the
     * subclass does in that setter does not happen.
     */
    public ShopDetailViewModel2 searchResultMapCardVM;
    public final ConstraintLayout constraintLayout;
    public final FlexboxLayout flexboxLayout;
    public final AppCompatImageView imageView;
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;

    public SearchResultMapCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, FlexboxLayout flexboxLayout, AppCompatImageView imageView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView) {
        // The root view and local field count go to ViewDataBinding unchanged; the view references
        // are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.flexboxLayout = flexboxLayout;
        this.imageView = imageView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public static SearchResultMapCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same as inflateWithComponent with the default binding component from DataBindingUtil,
        // which is null unless one has been set.
        return SearchResultMapCardBinding.inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultMapCardBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast only holds if the binding generated for this layout is a subclass of this type;
        // attachToParent has the usual LayoutInflater meaning.
        return (SearchResultMapCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_map_shop_cards, parent, attachToParent, component);
    }

    @Nullable
    public ShopDetailViewModel2 getSearchResultMapCardVM() {
        return this.searchResultMapCardVM;
    }

    public abstract void setSearchResultMapCardVM(@Nullable ShopDetailViewModel2 searchResultMapCardVM);
}
