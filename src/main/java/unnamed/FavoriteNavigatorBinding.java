/*
 * Declares a data binding for a layout with a container and title and count text views, plus two
 * bindable variables: a SalonTopCallbacks navigator and an unpublished count string.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteNavigatorBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView countText;
    /**
     * Both variables start as null. Because the setters are abstract, the getters return whatever
     * a subclass's setter stored.
     */
    public SalonTopCallbacks favNavigator;
    public String favUnpublishedCount;
    public final TextView titleText;

    public FavoriteNavigatorBinding(Object obj, View view, int i2, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.container = constraintLayout;
        this.titleText = textView;
        this.countText = textView2;
    }

    @Nullable
    public SalonTopCallbacks getFavNavigator() {
        return this.favNavigator;
    }

    @Nullable
    public String getFavUnpublishedCount() {
        return this.favUnpublishedCount;
    }

    public abstract void setFavNavigator(@Nullable SalonTopCallbacks salonTopCallbacks);

    public abstract void setFavUnpublishedCount(@Nullable String str);
}
