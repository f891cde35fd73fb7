/*
 * Abstract data-binding base that keeps one DefaultJsonAdapter variable in a public field.
 * Subclasses implement setData, and getData reads that field back.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DataBoundBinding extends ViewDataBinding {

    public DefaultJsonAdapter data;

    public DataBoundBinding(Object object, View view, int n) {
        super(object, view, n);
    }

    public abstract void setData(@Nullable DefaultJsonAdapter var1);

    @Nullable
    public DefaultJsonAdapter getData() {
        return this.data;
    }
}
