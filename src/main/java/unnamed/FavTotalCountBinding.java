/*
 * Abstract data binding that keeps a nullable count string and the text view showing it. The
 * getter returns the stored field as it is, and each subclass supplies the setter that stores a
 * new value and updates the view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FavTotalCountBinding extends ViewDataBinding {
    public String favTotalCount;
    public final TextView favTotalCountView;

    public FavTotalCountBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.favTotalCountView = textView;
    }

    @Nullable
    public String getFavTotalCount() {
        return this.favTotalCount;
    }

    public abstract void setFavTotalCount(@Nullable String str);
}
