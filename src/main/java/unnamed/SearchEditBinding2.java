/*
 * Binds a search box layout to a SearchEditViewModel: the model's searchEditText feeds the text of
 * searchInput, and its searchEditFlag shows or hides clearButton. Setting the model, or a change
 * in either observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. updateRegistration
 * keeps listeners on the current observables, and their changes arrive through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchEditBinding2 extends SearchEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Maps view ids to slots in the bindings array: imageView2 goes to slot 4 and
        // relativeLayout to slot 3. Slots 0, 1 and 2, which the constructor reads as the root,
        // searchInput and clearButton, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.relativeLayout, 3);
    }
    public final ConstraintLayout rootLayout;

    public SearchEditBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array, one slot for each view cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public SearchEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching registration slots 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (AppCompatEditText) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            );
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by the
        // full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 3 remains. Masks 0xd and 0xe both contain
                // bit 3, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id leaves the binding untouched and
        // returns false.
        if (78 == variableId) {
            setSearchEditVM((SearchEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchEditVM(@Nullable SearchEditViewModel SearchEditVM) {
        this.searchEditVM = SearchEditVM;
        synchronized(this) {
            // Bit 2 is in both masks 0xd and 0xe, so a new view model refreshes both the text and
            // the clear button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchEditFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSearchEditText((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchEditFlag(ObservableBoolean SearchEditFlag, int fieldId) {
        // Only fieldId 0 sets bit 0; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchEditText(ObservableField SearchEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchEditVMSearchEditFlagGet = false;
        int searchEditVMSearchEditFlagGetVisibility = 0;
        String searchEditVMSearchEditTextGet = null;
        ObservableBoolean searchEditVMSearchEditFlag = null;
        ObservableField searchEditVMSearchEditText = null;
        SearchEditViewModel searchEditVM = this.searchEditVM;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (searchEditVM != null) {
                        // read searchEditVM.searchEditFlag
                        searchEditVMSearchEditFlag = searchEditVM.searchEditFlag;
                    }
                    // Called even when the view model is null, so slot 0 follows whichever
                    // observable is current.
                    updateRegistration(0, searchEditVMSearchEditFlag);

                    if (searchEditVMSearchEditFlag != null) {
                        // read searchEditVM.searchEditFlag.get()
                        searchEditVMSearchEditFlagGet = searchEditVMSearchEditFlag.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(searchEditVMSearchEditFlagGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // Example: a flag value of true gives View.VISIBLE. A false flag, a null view
                    // model or a null flag all leave the default false and give View.GONE.
                    searchEditVMSearchEditFlagGetVisibility = (searchEditVMSearchEditFlagGet) ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (searchEditVM != null) {
                        // read searchEditVM.searchEditText
                        searchEditVMSearchEditText = searchEditVM.searchEditText;
                    }
                    updateRegistration(1, searchEditVMSearchEditText);

                    if (searchEditVMSearchEditText != null) {
                            // read searchEditVM.searchEditText.get()
                            searchEditVMSearchEditTextGet = (String) searchEditVMSearchEditText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null view model or null text, null is passed to the adapter.
            TextViewBindingAdapter.setText(this.searchInput, searchEditVMSearchEditTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.clearButton.setVisibility(searchEditVMSearchEditFlagGetVisibility);
        }
    }
    // bit 0: searchEditFlag, bit 1: searchEditText, bit 2: searchEditVM, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
