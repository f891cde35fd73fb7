/*
 * Binds a search tag row to a SearchTagViewModel. The header and value texts follow the view
 * model's selectedTag observable, and a click on the row hands the currently selected tag back to
 * selectItem. A new view model, a selectedTag change or a full invalidate sets a dirtyFlags bit
 * and requests a rebind. executeBindings then clears the bits, re-registers selectedTag in slot 0
 * and updates both texts together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public class SearchTagBinding2 extends SearchTagBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray includedViewIds = null;

    @NonNull
    public final ConstraintLayout root;
    @Nullable
    public final View.OnClickListener clickListener;

    // bit set of pending binding updates
    public long dirtyFlags = -1L;

    public SearchTagBinding2(@NonNull DataBindingComponent root, @NonNull View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, includedLayouts, includedViewIds));
    }

    public SearchTagBinding2(@NonNull DataBindingComponent root, View view, @NonNull Object[] bindings) {
        // One observable slot, 0, for selectedTag. bindings[2] is headerText and bindings[1] is
        // valueText.
        super(root, view, 1, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        this.headerText.setTag((Object) null);
        this.valueText.setTag((Object) null);

        this.setRootTag(view);

        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Nothing happens without a view model or without a selectedTag field. Otherwise
        // selectItem receives the field's current value, which may itself be null.
        SearchTagViewModel data = this.data;
        boolean dataNotNull = data != null;
        if (dataNotNull) {
            ObservableField selectedTag = data.selectedTag;
            boolean selectedTagNotNull = selectedTag != null;
            if (selectedTagNotNull) {
                Tag tagSelected = (Tag) selectedTag.get();
                data.selectItem(tagSelected);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone passes both masks in executeBindings (7 and 4), so the texts and the click
            // listener are all bound.
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean returnValue = true;
        // Only id 13 binds, as the data variable; other ids return false.
        boolean dataVar = 13 == variableId;
        if (dataVar) {
            this.setData((SearchTagViewModel) value);
        } else {
            returnValue = false;
        }

        return returnValue;
    }

    @Override
    public void setData(@Nullable SearchTagViewModel data) {
        this.data = data;

        synchronized (this) {
            // flag that ViewModel changed
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    private boolean onTagChanged(ObservableField observableField, int fieldId) {
        // Only fieldId 0, a change of the whole field value, sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // local variables from dirtyFlags
        long dirtyFlagsImm;
        synchronized (this) {
            dirtyFlagsImm = dirtyFlags;
            dirtyFlags = 0L;
        }

        SearchTagViewModel data = this.data;
        // Mask 7: any of the three bits re-reads the tag, so a new view model also moves the
        // registration to that model's selectedTag.
        long visibilityChangeFlags = dirtyFlagsImm & 7L;
        String valueTextGet = null;
        Tag tag = null;
        if (visibilityChangeFlags != 0L) {
            ObservableField selectedTag = null;
            if (data != null) {
                selectedTag = data.selectedTag;
            }

            // Called even when selectedTag is null, so slot 0 always follows the current view
            // model.
            this.updateRegistration(0, selectedTag);

            if (selectedTag != null) {
                tag = (Tag) selectedTag.get();
            }

            boolean tagNotNull = tag != null;
            if (tagNotNull) {
                // With no tag, valueText gets null and the header adapter receives a null tag.
                valueTextGet = tag.tagValue();
            }
        }

        long onClickChangeFlags = dirtyFlagsImm & 4L;
        if (onClickChangeFlags != 0L) {
            // Only on a full invalidate, because the listener instance never changes.
            this.root.setOnClickListener(clickListener);
        }

        if (visibilityChangeFlags != 0L) {
            BindingAdapters.setHistoryAreaPrefecture(this.headerText, tag);
            TextViewBindingAdapter.setText(this.valueText, valueTextGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        if (localFieldId == 0 /* tag */) {
            return this.onTagChanged((ObservableField) object, fieldId);
        }

        return false;
    }
}
