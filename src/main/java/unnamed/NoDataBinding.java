/*
 * Abstract binding base that holds the layout's one Button and a ReservationView2 navigator
 * variable. Subclasses implement setNavigator, and getNavigator returns whatever the field last
 * held, which is null until something is stored.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NoDataBinding extends ViewDataBinding {
    public final Button button;
    public ReservationView2 navigator;

    public NoDataBinding(Object obj, View view, int i, Button button) {
        super(obj, view, i);
        this.button = button;
    }

    @Nullable
    public ReservationView2 getNavigator() {
        return this.navigator;
    }

    public abstract void setNavigator(@Nullable ReservationView2 navigator);
}
