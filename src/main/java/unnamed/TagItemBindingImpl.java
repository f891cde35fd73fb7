/*
 * Binds one search-tag row to a SearchTagViewModel. setData or setVariable stores the model, sets
 * a bit in dirtyFlags and schedules a rebind. executeBindings then takes and clears those flags,
 * observes data.selectedTag, and writes the icon, prefecture text, area icon visibility and name
 * text from the tag it holds. A change to that observed field comes back through onFieldChange,
 * sets bit 0x1 and leads to another pass. A tap on the root layout reaches
 * _internalCallbackOnClick through itemClickListener, which hands the current selected tag to
 * selectItem; dirtyFlags is only touched under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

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

public class TagItemBindingImpl extends TagItemBindingBase implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4. The bits are
     * 0x1 for the selected tag's value, 0x2 for a new data object and 0x4 for a full refresh.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View.OnClickListener itemClickListener;

    static {
        includedLayouts = null;
        viewIdIndexes = null;
    }

    public TagItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings collects the 5 bound views into an array by binding index, with the root
        // layout at index 0 and the four child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }

    public TagItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // The 1 is the number of observable slots this binding uses; slot 0 is the selectedTag
        // field registered in executeBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (ImageView) bindings[4],
                (AppCompatTextView) bindings[2]
        );
        // Clears the binding tags mapBindings used to locate each view, now that the references
        // are held in fields.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prefectureText.setTag(null);
        this.areaIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 1);

        // Runs last because the rebind it schedules reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any pending bits, but 0x4 lies inside the 0x7
            // mask, so the next pass still rebinds every view and also attaches the click
            // listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (13 == variableId) {
            setData((SearchTagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The second argument is the field id forwarded by onFieldChange; only id 0 sets bit 0x1 and
     * returns true, so other ids cause no rebind.
     */
    private boolean onTagChanged(@Nullable ObservableField oldTag, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for data.selectedTag in executeBindings, so the
                // object is always that ObservableField.
                return onTagChanged((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void setData(@Nullable SearchTagViewModel Data) {
        // A null model is accepted; the next pass then unregisters slot 0 and clears the row's
        // text and hides the area icon.
        this.searchTagVM = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being written sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchTagViewModel data = this.searchTagVM;
        int dataSelectedTagTagType = 0;
        int areaIconVisibility = 0;
        String dataSelectedTagTagValue = null;
        boolean isAreaTag = false;
        Tag dataSelectedTag = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField selectedTagObservable = null;
            if (data != null) {
                selectedTagObservable = data.selectedTag;
            }
            // Re-pointing slot 0 at the current model's field moves observation to a new model
            // after setData; passing null drops the old observer.
            updateRegistration(0, selectedTagObservable);

            if (selectedTagObservable != null) {
                dataSelectedTag = (Tag) selectedTagObservable.get();
            }

            // With no tag, the type stays 0 and the value null, so isAreaTag is false, the area
            // icon is GONE and the name text is set to null.
            if (dataSelectedTag != null) {
                dataSelectedTagTagType = dataSelectedTag.tagType();
                dataSelectedTagTagValue = dataSelectedTag.tagValue();
            }

            // tag type 16 marks an area tag, which shows the area icon
            isAreaTag = dataSelectedTagTagType == 16;
            if ((dirtyFlags & 0x7L) != 0) {
                if (isAreaTag) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // For example, a tag whose tagType() is 16 shows the area icon, while a tag of type 3
            // hides it with GONE so it takes no space.
            areaIconVisibility = isAreaTag ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters2.setSuggestionItemIcon(this.iconView, dataSelectedTag);
            BindingAdapters2.setSuggestionItemPrefecture(this.prefectureText, dataSelectedTag);
            this.areaIcon.setVisibility(areaIconVisibility);
            TextViewBindingAdapter.setText(this.nameText, dataSelectedTagTagValue);
        }
        // Only a full invalidation (0x4) attaches the click listener, so setData or a tag change
        // alone leaves the existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.rootLayout, itemClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.selectedTag != null
        boolean dataSelectedTagJavaLangObjectNull = false;
        // data
        SearchTagViewModel data = null;
        // data.selectedTag
        ObservableField dataSelectedTag = null;

        // The model is read at tap time, so a tap after setData acts on the newest model; sourceId
        // is not checked because this row has one listener.
        data = searchTagVM;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            dataSelectedTag = data.selectedTag;

            dataSelectedTagJavaLangObjectNull = (dataSelectedTag) != (null);
            if (dataSelectedTagJavaLangObjectNull) {
                // Passes whatever the field holds at that moment, which can be null.
                data.selectItem((Tag) dataSelectedTag.get());
            }
        }
    }
}
