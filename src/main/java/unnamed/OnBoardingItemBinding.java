/*
 * Binds an onboarding page to an OnboardingViewModel: the model's observable item supplies an
 * image resource id and two texts, which executeBindings pushes into the image view and the two
 * text views. dirtyFlags collects 1 when the item field changes, 2 when a new model is set and 4
 * on full invalidation, and every one of these bits leads to the same full refresh. The item field
 * is watched through registration slot 0, and its change events come back through onFieldChange to
 * handleItemChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import jp.co.valvilio.beauty.android.domain.model.OnBoardingItem;

public class OnBoardingItemBinding extends OnBoardingFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Pending bits guarded by synchronized (this); any non-zero value makes hasPendingBindings
     * return true.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIndexes = null;
    }

    public OnBoardingItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The bindings array has 4 slots, with the root at 0 and the image at 1; viewIndexes is
        // null, so no extra views are looked up by id.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, includedLayouts, viewIndexes));
    }

    public final boolean handleItemChange(ObservableField<OnBoardingItem> observableField, int i) {
        // Only a whole-object change of the item sets bit 1; other ids return false and request no
        // rebind.
        switch (i) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        CharSequence charSequence;
        String str;
        int i;
        long flags;
        ObservableField<OnBoardingItem> observableField;
        // Flags are copied and cleared together so that changes made during this pass schedule
        // another one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel onboardingViewModel = this.onBoardingFragmentVM;
        OnBoardingItem onBoardingItem = null;
        // Registering slot 0 again on each pass follows the model's current item field; for
        // example, a new model (bit 2) moves the listener onto that model's field.
        if ((flags & 7) != 0) {
            if (onboardingViewModel != null) {
                observableField = onboardingViewModel.getItem();
            } else {
                observableField = null;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                onBoardingItem = observableField.get();
            }
            if (onBoardingItem != null) {
                i = onBoardingItem.getImageId();
                charSequence = onBoardingItem.getDescription();
                str = onBoardingItem.getHeader();
            } else {
                // With no model or no item, both text views receive null and the image adapter
                // receives 0.
                i = 0;
                str = null;
                charSequence = null;
            }
        } else {
            // These defaults only satisfy typing: this branch runs when no handled bit is set, and
            // then the view updates below are skipped too.
            i = 0;
            charSequence = null;
            str = null;
        }
        if ((flags & 7) != 0) {
            BindingAdapters.setOnBoardingImageDrawable(this.imageView, i);
            TextViewBindingAdapter.setText(this.titleText, charSequence);
            TextViewBindingAdapter.setText(this.subtitleText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 4 discards other pending bits, but the single 7 mask still refreshes
            // everything.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                return handleItemChange((ObservableField) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setOnBoardingFragmentVM(@Nullable OnboardingViewModel onboardingViewModel) {
        this.onBoardingFragmentVM = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 69 is the variable id, matching the only id setVariable accepts.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (69 != i) {
            return false;
        }
        setOnBoardingFragmentVM((OnboardingViewModel) obj);
        return true;
    }

    public OnBoardingItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (ImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Overwritten with 4 by the invalidateAll call that ends the constructor.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
