/*
 * Abstract ViewDataBinding base with no views or variables; it only forwards its constructor
 * arguments.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleDataBinding extends ViewDataBinding {

    public SimpleDataBinding(Object object, View view, int n) {
        super(object, view, n);
    }
}
