/*
 * Holds the views of a layout with a RecyclerView inside a ConstraintLayout, plus the bound
 * PlaceholderOp value. The two views are fixed at construction. The value is read through getData
 * and set through the abstract setData, which a subclass implements.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
    public final RecyclerView categoriesList;
    public final ConstraintLayout categoriesListLayout;
    public PlaceholderOp categoryListVM;

    public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout categoriesListLayout, RecyclerView categoriesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesListLayout = categoriesListLayout;
        this.categoriesList = categoriesList;
    }

    @Nullable
    public PlaceholderOp getData() {
        return categoryListVM;
    }

    /**
     * getData returns categoryListVM, so an implementation that does not store its argument in
     * that field leaves getData returning null.
     */
    public abstract void setData(@Nullable PlaceholderOp PlaceholderOp);
}
