/*
 * Abstract data-binding class for a favourites container item. It holds the ConstraintLayout and
 * TextView handed in by a concrete subclass, plus an EmptyOperation view-model variable. The
 * setter is abstract so the subclass supplies it, while the getter only returns the stored field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FavContainerItemBinding extends ViewDataBinding {

    /**
     * Read back by getFavContainerVM; it stays null until a subclass stores a value.
     */
    public EmptyOperation favContainerVM;
    @NonNull
    public final ConstraintLayout favContainer;
    @NonNull
    public final TextView favText;


    public FavContainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout favContainer, TextView favText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favContainer = favContainer;
        this.favText = favText;
    }


    public abstract void setFavContainerVM(@Nullable EmptyOperation FavContainerVM);


    @Nullable
    public EmptyOperation getFavContainerVM() {
        return favContainerVM;
    }

}
