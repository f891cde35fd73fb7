/*
 * Data binding for a sort screen holding a confirm button, a close icon and six
 * SortItemRadioButton options, with one SortFragmentViewModel variable. View references are final
 * and set once in the constructor. The view model field is public and mutable, and setting it goes
 * through the abstract setter that subclasses implement.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.ui.custom.SortItemRadioButton;

public abstract class SortFragmentBinding extends ViewDataBinding {

    /**
     * Starts null, and getSortFragmentVM returns it unchecked, so callers must handle null.
     */
    public SortFragmentViewModel mSortFragmentVM;
    public final AppCompatButton confirmButton;
    public final AppCompatImageView closeIcon;
    public final SortItemRadioButton sortOption1;
    public final SortItemRadioButton sortOption2;
    public final SortItemRadioButton sortOption3;
    public final SortItemRadioButton sortOption4;
    public final SortItemRadioButton sortOption5;
    public final SortItemRadioButton sortOption6;

    @Nullable
    public SortFragmentViewModel getSortFragmentVM() {
        return mSortFragmentVM;
    }

    public abstract void setSortFragmentVM(@Nullable SortFragmentViewModel sortFragmentVM);

    public SortFragmentBinding(
            Object component,
            View root,
            int localFieldCount,
            AppCompatButton confirmButton,
            AppCompatImageView closeIcon,
            SortItemRadioButton sortOption1,
            SortItemRadioButton sortOption2,
            SortItemRadioButton sortOption3,
            SortItemRadioButton sortOption4,
            SortItemRadioButton sortOption5,
            SortItemRadioButton sortOption6)
    {
        // Component, root and local field count go straight to ViewDataBinding; the six options
        // are stored in parameter order as sortOption1 to sortOption6.
        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.sortOption1 = sortOption1;
        this.sortOption2 = sortOption2;
        this.sortOption3 = sortOption3;
        this.sortOption4 = sortOption4;
        this.sortOption5 = sortOption5;
        this.sortOption6 = sortOption6;
    }
}
