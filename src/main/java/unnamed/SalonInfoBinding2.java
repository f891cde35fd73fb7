/*
 * Binds the salon screen. Two Boolean variables set the phone and reservation buttons' colour,
 * icon, background, enabled state and clickability, and a SalonTopViewModel drives the app bar's
 * visibility and the retry layout's navigator. The three included layouts (loading, retry,
 * unpublished) receive invalidation, pending checks, lifecycle owner and execution from this
 * binding. Setters OR bits into dirtyFlags and request a rebind, and executeBindings clears them
 * under the lock and updates only the selected groups. Bits: 0x1 favoriteIconVisible field, 0x2
 * phone flag, 0x4 reservation flag, 0x8 view model, 0x10 full invalidation.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class SalonInfoBinding2 extends ReservationBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three layouts are included under the ViewFlipper in slot 1 and take bindings slots
        // 7, 8 and 9; 12 is the total slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"layout_loading_indicator", "layout_api_failed_retry", "layout_unpublish_salon"}, new int[] {7, 8, 9}, new int[] {R.layout.layout_loading_indicator, R.layout.layout_api_failed_retry, R.layout.layout_unpublish_salon});
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 hold views located by id instead of by tag.
        sViewsWithIds.put(R.id.recyclerView2, 10);
        sViewsWithIds.put(R.id.messageText, 11);
    }

    // views
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBarBinding layoutLoadingIndicator;
    public final ApiFailedRetryBinding layoutApiFailedRetry;
    public final BaseDataBinding2 layoutUnpublishSalon;
    public final AppBarLayout appBarLayout;
    public final TextView btnPhone;
    public final TextView btnReservation;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    public long dirtyFlags = -1L;

    public SalonInfoBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SalonInfoBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[10], (TextView) bindings[11], (FrameLayout) bindings[5], (FrameLayout) bindings[3], (ViewFlipper) bindings[1]);
        // find views from bindings and view tree
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.layoutLoadingIndicator = (ProgressBarBinding) bindings[7];
        this.setContainedBinding(this.layoutLoadingIndicator);
        this.layoutApiFailedRetry = (ApiFailedRetryBinding) bindings[8];
        this.setContainedBinding(this.layoutApiFailedRetry);
        this.layoutUnpublishSalon = (BaseDataBinding2) bindings[9];
        this.setContainedBinding(this.layoutUnpublishSalon);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.appBarLayout.setTag(null);
        this.btnPhone = (TextView) bindings[4];
        this.btnPhone.setTag(null);
        this.btnReservation = (TextView) bindings[6];
        this.btnReservation.setTag(null);
        this.emptyFrame.setTag(null);
        this.contentFrame.setTag(null);
        this.flipper.setTag(null);
        setRootTag(root);

        // find user event listeners
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);

        // Replaces the initial -1 with 0x10 so the first pass updates every group, and invalidates
        // the included bindings too.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions, including those of the included layouts, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        // Included layouts keep their own flags, so each one is invalidated separately before the
        // single rebind request.
        this.layoutLoadingIndicator.invalidateAll();
        this.layoutApiFailedRetry.invalidateAll();
        this.layoutUnpublishSalon.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns <code>true</code> when this binding or any of the included bindings has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first; otherwise pending work in any included
        // binding also counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutLoadingIndicator.hasPendingBindings()) {
            return true;
        }
        if (this.layoutApiFailedRetry.hasPendingBindings()) {
            return true;
        }
        if (this.layoutUnpublishSalon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Updates the variable with the given id.
     * @return <code>true</code> when the layout has a variable with that id
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        var rebindItem = true;
        // Ids 51, 52 and 108 are this layout's variables. A value of the wrong type fails the
        // cast, and any other id returns false.
        if (51 == variableId) {
            this.setIsPhoneButtonEnabled((Boolean) value);
        } else if (52 == variableId) {
            this.setIsReservationButtonEnabled((Boolean) value);
        } else if (108 == variableId) {
            this.setViewModel((SalonTopViewModel) value);
        } else {
            rebindItem = false;
        }
        return rebindItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passed on so the included layouts share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutLoadingIndicator.setLifecycleOwner(lifecycleOwner);
        this.layoutApiFailedRetry.setLifecycleOwner(lifecycleOwner);
        this.layoutUnpublishSalon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int dataFlag, final Object field, final int bindingVariableFlag) {
        var dirtyFlagSet = false;
        final var id = dataFlag;
        // Field id 0 is the favoriteIconVisible registration made in executeBindings.
        switch (id) {
            case 0 -> {
                dirtyFlagSet = this.markBooleanDirty((ObservableBoolean) field, bindingVariableFlag);
            }
        }
        return dirtyFlagSet;
    }

    /**
     * Applies the binding expressions to the views and runs the included bindings.
     */
    @Override
    public void executeBindings() {
        long dataFlag;
        synchronized (this) {
            // Clearing the bits as they are read lets a change during the pass set fresh bits for
            // the next pass.
            dataFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final var isPhoneButtonEnabledRef = this.isPhoneButtonEnabled;
        final var isReservationButtonEnabledRef = this.isReservationButtonEnabled;
        final var viewModel = this.viewModel;

        // phone button
        final var phoneDirty = 0x12L & dataFlag;
        boolean phoneEnabled;
        int btnPhoneTextColor;
        Drawable btnPhoneDrawableStart;
        Drawable flBottomButtonBackground;
        if (phoneDirty != 0) {
            // A null flag unboxes to false, so the disabled colour, icon and background apply
            // until the flag is set to true.
            phoneEnabled = ViewDataBinding.safeUnbox(isPhoneButtonEnabledRef);
            if (phoneDirty != 0) {
                if (phoneEnabled) {
                    // These bits, and those added in the reservation branch, lie outside every
                    // mask tested later, so they do not change which groups are applied.
                    dataFlag |= 0x10440L;
                } else {
                    dataFlag |= 0x8220L;
                }
            }
            // Colours and icons are resolved against btnPhone, but the background uses
            // contentFrame's context because contentFrame is the view that receives it.
            btnPhoneTextColor = phoneEnabled ? ViewDataBinding.getColorFromResource(this.btnPhone, R.color.salon_button_phone_text)
                    : ViewDataBinding.getColorFromResource(this.btnPhone, R.color.gray_disabled_text);
            btnPhoneDrawableStart = phoneEnabled ? AppCompatResources.getDrawable(this.btnPhone.getContext(), R.drawable.salon_ic_phone)
                    : AppCompatResources.getDrawable(this.btnPhone.getContext(), R.drawable.salon_ic_phone_disabled);
            flBottomButtonBackground = phoneEnabled ? AppCompatResources.getDrawable(this.contentFrame.getContext(), R.drawable.salon_bg_button_phone)
                    : AppCompatResources.getDrawable(this.contentFrame.getContext(), R.drawable.salon_bg_button_disabled);
        } else {
            // These defaults are never applied: the 0x12 block below runs only when the branch
            // above has computed real values.
            phoneEnabled = false;
            flBottomButtonBackground = null;
            btnPhoneTextColor = 0;
            btnPhoneDrawableStart = null;
        }

        // reservation button
        final var reservationDirty = 0x14L & dataFlag;
        boolean reservationEnabled;
        Drawable btnReservationDrawableStart;
        int btnReservationTextColor;
        Drawable frameLayout3Background;
        String btnReservationText;
        if (reservationDirty != 0) {
            reservationEnabled = ViewDataBinding.safeUnbox(isReservationButtonEnabledRef);
            if (reservationDirty != 0) {
                if (reservationEnabled) {
                    dataFlag |= 0x45100L;
                } else {
                    dataFlag |= 0x22880L;
                }
            }
            btnReservationDrawableStart = AppCompatResources.getDrawable(this.btnReservation.getContext(), reservationEnabled ? R.drawable.salon_ic_reservation : R.drawable.salon_ic_reservation_disabled);
            btnReservationTextColor = reservationEnabled ? ViewDataBinding.getColorFromResource(this.btnReservation, R.color.salon_button_reservation_text)
                    : ViewDataBinding.getColorFromResource(this.btnReservation, R.color.gray_disabled_text);
            frameLayout3Background = reservationEnabled ? AppCompatResources.getDrawable(this.emptyFrame.getContext(), R.drawable.salon_bg_button_reservation)
                    : AppCompatResources.getDrawable(this.emptyFrame.getContext(), R.drawable.salon_bg_button_disabled);
            // Only the reservation button changes its text with its state, switching between the
            // book and unavailable strings.
            btnReservationText = reservationEnabled ? this.btnReservation.getResources().getString(R.string.salon_reservation_book)
                    : this.btnReservation.getResources().getString(R.string.salon_reservation_unavailable);
        } else {
            reservationEnabled = false;
            btnReservationDrawableStart = null;
            frameLayout3Background = null;
            btnReservationTextColor = 0;
            btnReservationText = null;
        }

        // view model
        final var viewModelDirty = 0x19L & dataFlag;
        boolean appBarVisible;
        SalonTopNavigator navigator;
        if (viewModelDirty != 0) {
            // The navigator is read only when the view model itself changed or everything was
            // invalidated, not when only the field changed.
            navigator = (dataFlag & 0x18L) != 0 && viewModel != null ? (SalonTopNavigator) viewModel.getNavigator() : null;
            ObservableBoolean appBarVisibleField = viewModel != null ? viewModel.getFavoriteIconVisible() : null;
            appBarVisible = false;
            // Slot 0 is registered again on each pass so the observer follows the current view
            // model's field; with no view model or field, appBarVisible stays false.
            this.updateRegistration(0, appBarVisibleField);
            if (appBarVisibleField != null) {
                appBarVisible = appBarVisibleField.get();
            }
        } else {
            appBarVisible = false;
            navigator = null;
        }

        if ((dataFlag & 0x18L) != 0) {
            // Passes null when there is no view model.
            this.layoutApiFailedRetry.setNavigator(navigator);
        }
        if (viewModelDirty != 0) {
            BindingAdapters.setVisibilityByBool(this.appBarLayout, appBarVisible);
        }
        if ((dataFlag & 0x12L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnPhone, btnPhoneDrawableStart);
            this.btnPhone.setEnabled(phoneEnabled);
            this.btnPhone.setTextColor(btnPhoneTextColor);
            ViewBindingAdapter.setBackground(this.contentFrame, flBottomButtonBackground);
            // The frame receives the click, not the TextView, and phoneEnabled is passed as its
            // clickable flag.
            ViewBindingAdapter.setOnClick(this.contentFrame, this.mCallback1, phoneEnabled);
        }
        if ((dataFlag & 0x14L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnReservation, btnReservationDrawableStart);
            this.btnReservation.setEnabled(reservationEnabled);
            TextViewBindingAdapter.setText(this.btnReservation, btnReservationText);
            this.btnReservation.setTextColor(btnReservationTextColor);
            ViewBindingAdapter.setBackground(this.emptyFrame, frameLayout3Background);
            ViewBindingAdapter.setOnClick(this.emptyFrame, this.mCallback2, reservationEnabled);
        }
        // The included bindings are executed at the end of every pass, after this binding's own
        // views.
        ViewDataBinding.executeBindingsOn(this.layoutLoadingIndicator);
        ViewDataBinding.executeBindingsOn(this.layoutApiFailedRetry);
        ViewDataBinding.executeBindingsOn(this.layoutUnpublishSalon);
    }

    /**
     * Marks the app bar visibility field as dirty.
     * @return <code>true</code> when it is marked dirty.
     */
    public final boolean markBooleanDirty(final ObservableBoolean field, final int id) {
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
    public void setIsPhoneButtonEnabled(@Nullable final Boolean isPhoneButtonEnabled) {
        this.isPhoneButtonEnabled = isPhoneButtonEnabled;
        synchronized (this) {
            // Bit 0x2 reruns only the phone group. notifyPropertyChanged(51) informs observers of
            // this binding before the rebind is queued.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsReservationButtonEnabled(@Nullable final Boolean isReservationButtonEnabled) {
        this.isReservationButtonEnabled = isReservationButtonEnabled;
        synchronized (this) {
            // Bit 0x4 reruns only the reservation group.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable final SalonTopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 reruns the view-model group, including the navigator.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Dispatches a click to the view model by listener id.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceViewId, final View view) {
        // Id 2 calls onReservationClick. Id 1 reads the view model's salonPhoneNumber field and
        // passes its current value, which may be null, to onPhoneReservationClick. With no view
        // model, or no phone field, the click does nothing.
        if (sourceViewId != 1) {

            if (sourceViewId == 2) {
                final var viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onReservationClick();
                }
            }

        } else {
            final var viewModel = this.viewModel;
            if (viewModel != null) {
                final ObservableField<String> salonPhoneNumber;
                salonPhoneNumber = viewModel.getSalonPhoneNumber();
                if (salonPhoneNumber != null) {
                    final String salonPhoneNumberGet;
                    salonPhoneNumberGet = salonPhoneNumber.get();
                    viewModel.onPhoneReservationClick(salonPhoneNumberGet);
                }
            }
        }
    }

}
