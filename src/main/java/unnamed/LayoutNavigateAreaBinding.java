/*
 * Binds a SearchTagViewModel to a row made of a container and a title text. The title shows the
 * selected tag's tagValue plus start and end drawables for that tag, and a tap on the container
 * passes the currently selected tag back to selectItem. Changes are recorded as bits in
 * dirtyFlags: 1 when the watched selectedTag field changes, 2 when a new view model is set, and 4
 * for a full invalidate. executeBindings takes and clears those bits under the instance lock.
 * selectedTag is watched through registration slot 0, which is how onFieldChange routes its change
 * to onTagChanged.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

@SuppressWarnings("WeakerAccess")
public class LayoutNavigateAreaBinding extends ShopDataBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener callback;
    public final LinearLayout container;
    public final AppCompatTextView titleText;
    /**
     * Starts at -1 so that every bit counts as dirty. The constructor's invalidateAll then
     * replaces it with 4.
     */
    public long dirtyFlags = -1;

    public LayoutNavigateAreaBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers the layout's 2 views into the array. Index 0 is the container and
        // index 1 the title, which is what the other constructor expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public LayoutNavigateAreaBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1);
        this.container = (LinearLayout) objects[0];
        this.container.setTag(null);
        this.titleText = (AppCompatTextView) objects[1];
        this.titleText.setTag(null);

        setRootTag(view);
        // Source id 1 is what _internalCallbackOnClick receives. Only one view uses this callback,
        // so the id is not checked there.
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 4 alone is enough, because executeBindings treats
            // it as part of mask 7 and also as the trigger for attaching the click listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (13 == variableId) {
            setData((SearchTagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SearchTagViewModel data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Bit 2 makes the next executeBindings pass read selectedTag from the new view model and
        // move the slot 0 registration over to it.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTagChanged((ObservableField<Tag>) object, fieldId);
        }
        return false;
    }

    private boolean onTagChanged(ObservableField<Tag> data, int fieldId) {
        // Only fieldId 0, a whole-value change of the ObservableField, marks bit 1. Any other id
        // is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<Tag> tagField = null;
        String tagValue = null;
        Tag tag = null;
        SearchTagViewModel data = this.data;

        // Any of the three bits re-resolves the tag. With a null view model or null field, slot 0
        // is registered with null, which stops watching the old field, and tag and tagValue stay
        // null, so the title is cleared.
        if ((dirtyFlags & 7) != 0) {
            if (data != null) {
                tagField = data.selectedTag;
            }
            updateRegistration(0, tagField);

            if (tagField != null) {
                tag = tagField.get();
            }

            if (tag != null) {
                tagValue = tag.tagValue();
            }
        }
        // The listener object never changes, so it is attached only on a full invalidate. For
        // example, dirtyFlags of 2 after setData skips this step.
        if ((dirtyFlags & 4) != 0) {
            this.container.setOnClickListener(callback);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, tagValue);
            BindingAdapters.setStartAndEndDrawables(this.titleText, tag);
        }
    }

    /**
     * Reads selectedTag when the click happens rather than using the last bound value, so
     * selectItem gets the current selection. With no view model set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        SearchTagViewModel data = this.data;

        if (data != null) {
            ObservableField<Tag> tagField = data.selectedTag;

            if (tagField != null) {
                data.selectItem(tagField.get());
            }
        }
    }
}
