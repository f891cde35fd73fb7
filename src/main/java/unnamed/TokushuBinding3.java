/*
 * Abstract data-binding base for a layout with a recycler view, a text view and a view flipper,
 * tied to a nullable SalonTopViewModel and an int count. Getters return the stored fields, and
 * setting them goes through abstract setters that subclasses supply.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TokushuBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView textView;

    public final ViewFlipper viewFlipper;

    @Nullable
    public SalonTopViewModel viewModel;

    /**
     * Stays 0 until a value is assigned.
     */
    public int tokushuCount;

    public TokushuBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.viewFlipper = viewFlipper;
    }

    public abstract void setViewModel(@Nullable SalonTopViewModel viewModel);
    public int getTokushuCount() {
        return tokushuCount;
    }
    @Nullable
    public SalonTopViewModel getViewModel() {
        return viewModel;
    }


    public abstract void setTokushuCount(int tokushuCount);

}
