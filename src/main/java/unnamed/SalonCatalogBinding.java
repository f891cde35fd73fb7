/*
 * Binds a salon screen layout to a SalonTopViewModel. It shows or hides a section container from
 * the view model's staff-list visibility flag and passes the navigator and view model to included
 * child bindings. Dirty bits record pending work: 0x1 means the observed flag changed, 0x2 means
 * the view model was replaced and 0x4 means everything was invalidated. executeBindings takes and
 * clears the bits under the lock, applies only what they select and then runs the four child
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class SalonCatalogBinding extends ContentFlipperBinding {
	/**
	 * Records which included layouts go into which parent slots; it is filled in the static block.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to their index in the mapped views array; here R.id.salon_staff_list goes to
	 * index 7.
	 */
	public static final SparseIntArray sViewsWithIds;
	public final ApiFailedRetryBinding retryBinding;
	public final ProgressBarBinding loadingIndicatorBinding;
	public final LinearLayoutCompat sectionContainer;
	public final ViewModelBinding topDetailsBinding;
	public final BaseDataBinding2 unpublishBinding;
	/**
	 * Written under synchronized(this) everywhere except the constructor's initial assignment.
	 */
	public long dirtyFlags;

	public SalonCatalogBinding(final DataBindingComponent dataBindingComponent, final View view) {
		// 8 is the number of view slots, and the array constructor reads indices 0 to 7.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
	}

	/**
	 * Field id 0 is a change of the ObservableBoolean's own value; it marks bit 0x1 and returns
	 * true, while other ids are ignored and return false.
	 */
	public final boolean onFlagChanged(final ObservableBoolean observableBoolean, final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			// Snapshot and reset happen together under the lock, so a change flagged during this
			// pass stays pending for the next one instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final SalonTopViewModel viewModel = this.viewModel;
		final long changedFlags = dirtyFlags & 0x7L;
		boolean sectionVisible = false;
		ObservableBoolean sectionVisibility = null;
		SalonTopNavigator favoriteListView = null;
		if (changedFlags != 0L) {
			// The navigator is read only on bits 0x2 or 0x4. For example, dirty 0x1 gives
			// changedFlags 1 but 1 & 6 = 0, so the navigator stays null and the block at the
			// child-binding check below is skipped too.
			if ((dirtyFlags & 0x6L) == 0x0L || viewModel == null) {
				favoriteListView = null;
			}
			else {
				favoriteListView = (SalonTopNavigator)viewModel.getNavigator();
			}
			if (viewModel != null) {
				sectionVisibility = viewModel.getStaffListVisible();
			}
			// Points listener slot 0 at the current flag object, which is null without a view
			// model, so its later changes come back through onFieldChange with id 0.
			this.updateRegistration(0, sectionVisibility);
			if (sectionVisibility != null) {
				sectionVisible = sectionVisibility.get();
			}
		}
		// Child bindings receive the navigator and view model only when the view model was
		// replaced or everything was invalidated.
		if ((dirtyFlags & 0x6L) != 0x0L) {
			this.retryBinding.setNavigator(favoriteListView);
			this.topDetailsBinding.setViewModel(viewModel);
		}
		if (changedFlags != 0L) {
			// Visibility is reapplied on any of the three bits and falls back to false when there
			// is no view model or flag.
			BindingAdapters.setVisibilityByBool(this.sectionContainer, sectionVisible);
		}
		// Child bindings run on every pass, whatever the dirty bits, so their own pending changes
		// are applied as well.
		ViewDataBinding.executeBindingsOn(this.loadingIndicatorBinding);
		ViewDataBinding.executeBindingsOn(this.topDetailsBinding);
		ViewDataBinding.executeBindingsOn(this.retryBinding);
		ViewDataBinding.executeBindingsOn(this.unpublishBinding);
	}

	/**
	 * Reports pending work if this binding's bits are set or any of the four children has some;
	 * the children are checked outside the lock.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.loadingIndicatorBinding.hasPendingBindings()) {
			return true;
		}
		if (this.topDetailsBinding.hasPendingBindings()) {
			return true;
		}
		if (this.retryBinding.hasPendingBindings()) {
			return true;
		}
		if (this.unpublishBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, replacing any pending bits with 0x4, which executeBindings
			// treats as covering both the flag path and the view model path.
			this.dirtyFlags = 4L;
		}
		this.loadingIndicatorBinding.invalidateAll();
		this.topDetailsBinding.invalidateAll();
		this.retryBinding.invalidateAll();
		this.unpublishBinding.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(final int n, final Object o, final int n2) {
		// Only local field 0, the staff-list visibility flag, is observed, so every other id
		// returns false.
		switch (n) {
			default: {
				return false;
			}
			case 0: {
				return this.onFlagChanged((ObservableBoolean)o, n2);
			}
		}
	}

	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.loadingIndicatorBinding.setLifecycleOwner(lifecycleOwner);
		this.topDetailsBinding.setLifecycleOwner(lifecycleOwner);
		this.retryBinding.setLifecycleOwner(lifecycleOwner);
		this.unpublishBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(final int n, @Nullable final Object o) {
		boolean b = true;
		// 108 is the variable id for the view model; any other id is rejected by returning false.
		if (108 == n) {
			this.setViewModel((SalonTopViewModel)o);
		}
		else {
			b = false;
		}
		return b;
	}

	@Override
	public void setViewModel(@Nullable final SalonTopViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x2 makes the next pass refetch the navigator and update the child bindings, and
			// since 2 & 7 is nonzero it also rechecks visibility.
			this.dirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(108);
		super.requestRebind();
	}

	public SalonCatalogBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
		// One observable local field is declared, and array slots 0, 7 and 1 supply the root
		// layout, the staff list and the flipper.
		super(dataBindingComponent, view, 1, (ConstraintLayout)array[0], (RecyclerView)array[7], (ViewFlipper)array[1]);
		// -1 marks every bit dirty until invalidateAll below replaces it with 0x4.
		this.dirtyFlags = -1L;
		this.constraintLayout.setTag(null);
		this.loadingIndicatorBinding = (ProgressBarBinding)array[3];
		this.setContainedBinding(this.loadingIndicatorBinding);
		this.retryBinding = (ApiFailedRetryBinding)array[5];
		this.setContainedBinding(this.retryBinding);
		this.unpublishBinding = (BaseDataBinding2)array[6];
		this.setContainedBinding(this.unpublishBinding);
		this.sectionContainer = (LinearLayoutCompat)array[2];
		this.sectionContainer.setTag(null);
		this.topDetailsBinding = (ViewModelBinding)array[4];
		this.setContainedBinding(this.topDetailsBinding);
		this.viewFlipper.setTag(null);
		this.setRootTag(view);
		// Invalidating last schedules the first full bind only after all child bindings and tags
		// are set.
		this.invalidateAll();
	}

	static {
		// Index 1, the flipper, holds the loading, retry and unpublish layouts at slots 3, 5 and
		// 6, and index 2, the section container, holds the top details layout at slot 4, matching
		// the casts in the array constructor.
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		SalonCatalogBinding.sIncludes.setIncludes(1, new String[] { "layout_loading_indicator", "layout_api_failed_retry", "layout_unpublish_salon" }, new int[] { 3, 5, 6 }, new int[] { R.layout.layout_loading_indicator, R.layout.layout_api_failed_retry, R.layout.layout_unpublish_salon });
		SalonCatalogBinding.sIncludes.setIncludes(2, new String[] { "layout_salon_top_details_name" }, new int[] { 4 }, new int[] { R.layout.layout_salon_top_details_name });
		(sViewsWithIds = new SparseIntArray()).put(R.id.salon_staff_list, 7);
	}
}
