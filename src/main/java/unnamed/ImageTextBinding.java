/*
 * Abstract data-binding base for a banner layout, holding final references to its image and title
 * views passed in by the concrete subclass's constructor; it declares no binding variables.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    
    public final ImageView bannerImage;
    
    public final TextView bannerTitle;
    
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage, TextView bannerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerTitle = bannerTitle;
    }
}
