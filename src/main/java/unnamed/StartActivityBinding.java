package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_start: the root frame, which holds the start screen's fragments, and its
 * view model.
 */
public abstract class StartActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /** The same root frame, as the start screen lays it out. */
    @NonNull
    public final FrameLayout rootLayout;

    @Nullable
    public StartActivityViewModel viewModel;

    public StartActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.rootLayout = container;
    }

    public abstract void setVM(@Nullable StartActivityViewModel viewModel);
}
