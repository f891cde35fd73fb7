/*
 * Abstract data-binding base class that only forwards its three constructor arguments to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {


    public BaseDataBinding(Object obj, View view, int i) {
        super(obj, view, i);

    }

}
