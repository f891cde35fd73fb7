/*
 * Describes the data binding for the salon-top catalog item layout. It keeps the inflated root
 * LinearLayoutCompat, an ImageView and a title TextView, plus three bindable variables: the
 * catalog entry, the image URL and the SalonTopViewModel. A concrete subclass supplies the three
 * abstract setters, and the getters read back the fields those setters fill. Both inflate methods
 * end in ViewDataBinding.inflateInternal with the same layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base for R.layout.layout_salon_top_catalog_item with three bindable variables. The concrete binding
 * implements their setters.
 */
public abstract class CatalogBinding2 extends ViewDataBinding {

    /**
     * Stays null until the concrete setCatalog stores a value; getCatalog returns whatever is
     * here.
     */
    @Bindable
    public SalonTopQuery.Catalog mCatalog;
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public String mImageUrl;
    @Bindable
    public SalonTopViewModel mViewModel;

    /**
     * The concrete binding passes in the views it found in the layout; they are stored once here
     * and cannot be reassigned, since the fields are final.
     */
    public CatalogBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat root
            , ImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setCatalog(@Nullable SalonTopQuery.Catalog catalog);
    public abstract void setImageUrl(@Nullable String imageUrl);
    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);

    @Nullable
    public SalonTopQuery.Catalog getCatalog() {
        return mCatalog;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public SalonTopViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CatalogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CatalogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the mapper binds layout_salon_top_catalog_item with a subclass.
        return ViewDataBinding.<CatalogBinding2>inflateInternal(inflater, R.layout.layout_salon_top_catalog_item, root, attachToRoot, component);
    }
}
