/*
 * Abstract data binding holding one title TextView and a SearchTagViewModel in mData. getData
 * returns that field, and the subclass implements setData to store and bind it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextDataBinding2 extends ViewDataBinding {
    public SearchTagViewModel mData;
    public final TextView titleText;

    public TextDataBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
    }

    @Nullable
    public SearchTagViewModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable SearchTagViewModel data);

}
