/*
 * Binds a SearchShopViewModel to a shop detail layout: the reserve button gets a throttled click
 * that calls the view model's onMenuClick, and the content layout's visibility follows its
 * hasSalonMenu ObservableBoolean. Pending work is kept in mDirtyFlags, a bit set written under the
 * object's lock by setShopDetailVM, invalidateAll and the observable callback. executeBindings
 * takes and clears that set, then updates only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ShopDetailBinding2 extends ShopDetailBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Cached listener reused across rebinds: executeBindings creates it once and afterwards only
	 * swaps the view model inside it.
	 */
	public ClickListener mShopDetailVMOnMenuClickAndroidViewViewOnClickListener;

	static {
		sViewsWithIds.put(R.id.titleText2, 2);
		sViewsWithIds.put(R.id.shopList, 3);
	}

	// field id is 91
	@Override
	public void setShopDetailVM(@Nullable final SearchShopViewModel ShopDetailVM) {
		this.mShopDetailVM = ShopDetailVM;
		synchronized(this) {
			// Bit 0x2 falls in both the 0x6 and the 0x7 masks, so the next pass rebuilds the
			// listener and the visibility; 91 is the only id setVariable accepts.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(91);
		super.requestRebind();
	}

	public ShopDetailBinding2(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
		// 4 is the size of the bindings array, one slot for each of the slots 0 to 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public ShopDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 is the number of observed local fields; field 0 is the hasSalonMenu observable
		// registered in executeBindings.
		super(bindingComponent, root, 1
			, (AppCompatButton) bindings[1]
			, (LinearLayout) bindings[0]
			, (RecyclerView) bindings[3]
			, (AppCompatTextView) bindings[2]
			);
		this.reserveButton.setTag(null);
		this.contentLayout.setTag(null);
		setRootTag(root);
		// Sets bit 0x4, which lies in both masks, so the first pass sets the listener and the
		// visibility.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns instead of ORing: 0x4 alone already passes both masks in
				// executeBindings, so the bits it replaces are not needed.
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
		// Any other id returns false, so the caller learns that this binding has no such variable.
		if (91 == variableId) {
			setShopDetailVM((SearchShopViewModel) variable);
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
				// Local field 0 is the hasSalonMenu observable; any other id returns false.
				return onBooleanChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onBooleanChanged(ObservableBoolean field, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0 marks the binding dirty; bit 0x1 is outside the 0x6 mask, so the next
			// pass redoes only the visibility.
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
			// Copies and clears under the lock, so a change that comes in during the bind sets new
			// bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean androidxDatabindingViewDataBindingSafeUnboxShopDetailVMHasSalonMenu = false;
		ClickListener shopDetailVMOnMenuClickAndroidViewViewOnClickListener = null;
		SearchShopViewModel shopDetailVM = mShopDetailVM;
		ObservableBoolean shopDetailVMHasSalonMenu = null;

		if ((dirtyFlags & 0x7L) != 0) {
					// Example: after only a hasSalonMenu change the flags are 0x1, and 0x1 & 0x6
					// is 0, so the listener is left as it was; with a null view model it stays
					// null.
					if ((dirtyFlags & 0x6L) != 0 && shopDetailVM != null) {
						// read ShopDetailVM.onMenuClick(android.view.View)
						shopDetailVMOnMenuClickAndroidViewViewOnClickListener = (((mShopDetailVMOnMenuClickAndroidViewViewOnClickListener == null) ? (mShopDetailVMOnMenuClickAndroidViewViewOnClickListener = new ClickListener()) : mShopDetailVMOnMenuClickAndroidViewViewOnClickListener).setValue(shopDetailVM));
					}

					if (shopDetailVM != null) {
						// read ShopDetailVM.hasSalonMenu
						shopDetailVMHasSalonMenu = shopDetailVM.getHasSalonMenu();
					}
				// Called even when the observable is null, so an observable from an earlier view
				// model stops being watched.
				updateRegistration(0, shopDetailVMHasSalonMenu);

					// A null view model or observable leaves the flag false, so the layout's
					// visibility is set from false.
					if (shopDetailVMHasSalonMenu != null) {
						// read ShopDetailVM.hasSalonMenu.get()
						androidxDatabindingViewDataBindingSafeUnboxShopDetailVMHasSalonMenu = shopDetailVMHasSalonMenu.get();
					}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			BindingAdapters.setThrottledClickListener(this.reserveButton, shopDetailVMOnMenuClickAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			BindingAdapters.setVisibility(this.contentLayout, androidxDatabindingViewDataBindingSafeUnboxShopDetailVMHasSalonMenu);
		}
	}
	// Listener Stub Implementations
	public static class ClickListener implements View.OnClickListener{
		public SearchShopViewModel value;
		@Override
		public void onClick(View view) {
			this.value.onMenuClick(view); 
		}
		public ClickListener setValue(SearchShopViewModel value) {
			this.value = value;
			// Returns null for a null view model, so the button is given no listener instead of
			// one that would call a null view model.
			return value == null ? null : this;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): shopDetailVM.hasSalonMenu
		flag 1 (0x2L): shopDetailVM
		flag 2 (0x4L): null
	flag mapping end*/
}
