package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CatalogSearchBindingBase extends ViewDataBinding {

    public WebLinkItemViewModel catalogSearchVM;
    public final ImageView catalogImage;
    public final LinearLayout container;
    public final TextView titleText;

    public CatalogSearchBindingBase(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.catalogImage = imageView;
        this.container = linearLayout;
        this.titleText = textView;
    }

    public static CatalogSearchBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static CatalogSearchBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (CatalogSearchBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_common_catalog, viewGroup, attachToParent, obj);
    }

    public abstract void setCatalogSearchVM(@Nullable WebLinkItemViewModel catalogSearchVM);

    @Nullable
    public WebLinkItemViewModel getCatalogSearchVM() {
        return this.catalogSearchVM;
    }
}
