/*
 * Base binding for a layout with two ImageViews and a Spinner, plus a public data string;
 * subclasses implement setData, and the constructor only passes the view references and local
 * field count along to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageSpinnerBinding extends ViewDataBinding {

    public String data;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final Spinner spinner;

    public abstract void setData(@Nullable String data);

    public ImageSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.spinner = spinner;
    }

    @Nullable
    public String getData() {
        // Returns whatever is in the public data field, which is null until something assigns it.
        return this.data;
    }
}
