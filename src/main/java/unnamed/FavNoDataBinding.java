/*
 * Abstract data-binding base for a no-data view that holds three TextViews fixed at construction
 * and four bindable variables: title, details, button text and a SalonTopCallbacks navigator.
 * Setting is left to subclasses, while each getter just returns its public field. A getter
 * therefore shows a set value only if the subclass setter stores it in that field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FavNoDataBinding extends ViewDataBinding {

    public String favNoDataTitle;
    public String favNoDataDetails;
    public String favNoDataButtonText;
    public SalonTopCallbacks favNoDataNavigator;

    public final TextView titleView;
    public final TextView detailsView;
    public final TextView buttonView;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and the three views are final, so
     * they cannot be swapped after construction.
     */
    public FavNoDataBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView titleView, TextView detailsView, TextView buttonView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.detailsView = detailsView;
        this.buttonView = buttonView;
    }

    public abstract void setFavNoDataTitle(@Nullable String title);

    @Nullable
    public String getFavNoDataTitle() {
        return favNoDataTitle;
    }

    public abstract void setFavNoDataDetails(@Nullable String details);

    @Nullable
    public String getFavNoDataDetails() {
        return favNoDataDetails;
    }

    public abstract void setFavNoDataButtonText(@Nullable String buttonText);

    @Nullable
    public String getFavNoDataButtonText() {
        return favNoDataButtonText;
    }

    public abstract void setFavNoDataNavigator(@Nullable SalonTopCallbacks navigator);

    @Nullable
    public SalonTopCallbacks getFavNoDataNavigator() {
        return favNoDataNavigator;
    }
}
