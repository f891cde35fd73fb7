/*
 * Binds the onboarding layout to an OnboardingViewModel: the model's enabled state shows or hides
 * the next and skip buttons and the title text, and clicks on those three views are sent back to
 * the model. Setters and the observed field OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and does only the work they
 * select. Bit 0x1 is the enabledState field, 0x2 the view model, and 0x4 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class FragmentOnBoardingBinding extends OnBoardingFragmentBinding2 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the array that mapBindings fills; slots 0 to 3 hold
        // the views the second constructor reads directly.
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.indicator_layout, 5);
        sViewsWithIds.put(R.id.content_switcher, 6);
    }

    // views
    public final ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    @Nullable
    public final View.OnClickListener firstClickListener;
    public long dirtyFlags = -1L;

    public FragmentOnBoardingBinding(final DataBindingComponent bindingComponent, final View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentOnBoardingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[5], (ViewSwitcher) bindings[6], (ViewPager2) bindings[4]);
        // find views from bindings and view tree
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        // find user event listeners
        this.secondClickListener = new OnClickListener(this, 2);
        this.thirdClickListener = new OnClickListener(this, 3);
        this.firstClickListener = new OnClickListener(this, 1);

        // Replaces the initial -1 with 0x4, so the first pass both attaches the listeners and sets
        // the visibilities.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops any pending bits, which is harmless because the
            // visibility mask 0x7 also includes 0x4.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Updates the variable with the given id.
     * @return <code>true</code> when the layout has a variable with that id
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        var rebindItem = true;
        // 69 is the only variable id this layout accepts. A value of another type fails the cast
        // with ClassCastException, and any other id returns false and changes nothing.
        if (69 == variableId) {
            this.setOnBoardingFragmentVM((OnboardingViewModel) value);
        } else {
            rebindItem = false;
        }
        return rebindItem;
    }

    @Override
    public boolean onFieldChange(final int dataFlag, final Object field, final int bindingVariableFlag) {
        var dirtyFlagSet = false;
        final var id = dataFlag;
        // Field id 0 is the enabledState registration made in executeBindings; other ids are
        // ignored.
        switch (id) {
            case 0 -> {
                dirtyFlagSet = this.markFieldDirty((ObservableField) field, bindingVariableFlag);
            }
        }
        return dirtyFlagSet;
    }

    /**
     * Applies the binding expressions to the views.
     */
    @Override
    public void executeBindings() {
        var enabled = false;
        long dataFlag;
        synchronized (this) {
            // Reading and clearing the bits together means a change that arrives while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dataFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final var onBoardingFragmentVM = this.onBoardingFragmentVM;
        final var dataDirty = 0x7L & dataFlag;
        var noisVisibleFlag = false;
        var textViewVisibleValue = 0;
        // Example: setting only the view model leaves 0x2, so dataDirty is 0x2, the values are
        // recomputed and applied in the 0x7 block, and the 0x4 listener block is skipped.
        if (dataDirty != 0) {

            ObservableField enabledState = onBoardingFragmentVM != null ? onBoardingFragmentVM.getEnabledState() : null;

            // Slot 0 is registered again on every recompute, so observation follows the current
            // model's field.
            this.updateRegistration(0, enabledState);
            Boolean enabledStateGet = enabledState != null ? (Boolean) enabledState.get() : null;

            // A null view model, field or value all unbox to false. That leaves skipButton flagged
            // visible and the titleText VISIBLE.
            enabled = ViewDataBinding.safeUnbox(enabledStateGet);
            if (dataDirty != 0) {
                if (!enabled) {
                    // These bits lie outside the 0x4 and 0x7 masks tested below, so they do not
                    // change which views are updated.
                    dataFlag |= 0x10L;
                } else {
                    dataFlag |= 0x8L;
                }
            }

            final var enabledNot = !enabled;
            noisVisibleFlag = ViewDataBinding.safeUnbox(enabledNot);

            // INVISIBLE keeps the titleText's layout space. skipButton always gets the opposite flag
            // to nextButton.
            if (!enabled) {
                textViewVisibleValue = View.VISIBLE;
            } else {
                textViewVisibleValue = View.INVISIBLE;
            }

        }
        // Only invalidateAll sets this bit, so listeners are attached on a full invalidation and
        // not on every field change.
        if ((dataFlag & 0x4L) != 0) {
            nextButton.setOnClickListener(this.thirdClickListener);
            skipButton.setOnClickListener(this.secondClickListener);
            titleText.setOnClickListener(this.firstClickListener);
        }
        if ((dataFlag & 0x7L) != 0) {
            BindingAdapters.setVisibility(this.nextButton, enabled);
            BindingAdapters.setVisibility(this.skipButton, noisVisibleFlag);
            this.titleText.setVisibility(textViewVisibleValue);
        }
    }

    /**
     * Marks the enabled state field as dirty.
     * @return <code>true</code> when it is marked dirty.
     */
    public final boolean markFieldDirty(final ObservableField field, final int id) {
        // Only binding-variable id 0 sets bit 0x1; any other id reports no change.
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnBoardingFragmentVM(@Nullable final OnboardingViewModel onBoardingFragmentVM) {
        // Bit 0x2 reruns the visibility block. notifyPropertyChanged(69) informs observers of this
        // binding before the rebind is queued.
        this.onBoardingFragmentVM = onBoardingFragmentVM;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Dispatches a click to the view model by listener id.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceViewId, final View view) {
        // Id 1 (titleText) calls onAllowNotificationClicked, id 2 (skipButton) calls
        // onNextButtonClicked, and id 3 (nextButton) calls onGetStartedClicked. With no view
        // model, a click does nothing.
        if (sourceViewId != 1) {

            if (sourceViewId == 2) {
                final var onBoardingFragmentVM = this.onBoardingFragmentVM;
                if (onBoardingFragmentVM != null) {
                    onBoardingFragmentVM.onNextButtonClicked();
                }
            } else if (sourceViewId == 3) {
                final var onBoardingFragmentVM = this.onBoardingFragmentVM;
                if (onBoardingFragmentVM != null) {
                    onBoardingFragmentVM.onGetStartedClicked();
                }
            }

        } else {
            final var onBoardingFragmentVM = this.onBoardingFragmentVM;
            if (onBoardingFragmentVM != null) {
                onBoardingFragmentVM.onAllowNotificationClicked();
            }
        }
    }

}
