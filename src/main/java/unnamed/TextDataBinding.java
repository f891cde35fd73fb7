/*
 * Binds a SearchTagViewModel's headerText ObservableField to a TextView: executeBindings reads the
 * field and sets the text whenever any of the three bits in mDirtyFlags is set. setData sets 0x2,
 * invalidateAll sets 0x4 and a change in the observed field sets 0x1, each under the object's
 * lock; executeBindings clears the bits before it reads.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextDataBinding extends ItemDataBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	public final LinearLayout mboundView0;
	// field id is 13
	@Override
	public void setData(@Nullable final SearchTagViewModel Data) {
		this.mData = Data;
		synchronized(this) {
			// Bit 0x2 is inside the 0x7 mask, so the next pass reads headerText again from the new
			// object.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	public TextDataBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
		// 2 is the size of the bindings array: slot 0 is the root LinearLayout and slot 1 the
		// TextView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public TextDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (TextView) bindings[1]
			);
		this.textView.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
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
		if (13 == variableId) {
			setData((SearchTagViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is headerText, registered in executeBindings; any other id returns
				// false.
				return onFieldChanged((ObservableField) object, fieldId);
		}
		return false;
	}
	private boolean onFieldChanged(ObservableField field, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0 sets bit 0x1, which queues a new read of the header text.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Clearing inside the lock lets a change that arrives during the bind set new bits for
			// the next pass.
			mDirtyFlags = 0;
		}
		SearchTagViewModel data = mData;
		String dataHeaderTextGet = null;
		ObservableField dataHeaderText = null;

		if ((dirtyFlags & 0x7L) != 0) {
					if (data != null) {
						// read data.headerText
						dataHeaderText = data.headerText;
					}
				// Runs even with null, so the headerText of an earlier view model stops being
				// watched.
				updateRegistration(0, dataHeaderText);

					if (dataHeaderText != null) {
						// read data.headerText.get()
						dataHeaderTextGet = (String) dataHeaderText.get();
					}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// A null view model or headerText passes null as the text.
			TextViewBindingAdapter.setText(this.textView, dataHeaderTextGet);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): data.headerText
		flag 1 (0x2L): data
		flag 2 (0x4L): null
	flag mapping end*/
}
