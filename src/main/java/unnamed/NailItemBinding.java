/*
 * Binds a speciality list item made of an icon, a title and a subtitle inside a clickable
 * ConstraintLayout. Two variables feed it. The salon top view model has three observable fields
 * that give the image base URL, a fallback URL and a fallback int. The speciality's image path,
 * catch text and copy fill the views. Setters and observable-change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits, re-registers
 * the three observables and updates only the views whose inputs changed. A tap goes through
 * mCallback1 to the view model, carrying the speciality's id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class NailItemBinding extends TokushuBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    /**
     * Created once per binding with source id 1; it is attached to the root only during a
     * full-invalidate pass.
     */
    public final View.OnClickListener mCallback1;

    public NailItemBinding(@Nullable final DataBindingComponent bindingComponent, final View root) {
        // Four slots are scanned: root at 0, title at 1, icon at 2 and subtitle at 3, matching the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NailItemBinding(final DataBindingComponent bindingComponent,
                            final View root,
                            final Object[] bindings) {
        // Three local observable fields are declared, one for each slot used by updateRegistration
        // and onFieldChange.
        super(bindingComponent,
                root,
                3,
                (ImageView)bindings[2],
                (TextView)bindings[1],
                (TextView)bindings[3]
        );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the pass that call requests installs this
        // listener on the root.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-invalidate bit; the lower bits 0x1 to 0x10 belong to individual
            // inputs, so 0x3f means any input.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Ids 108 and 102 are the same values the setters pass to notifyPropertyChanged.
        if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        }
        else if (102 == variableId) {
            setTokushu((SpecialityWrapper.Speciality) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable final SalonTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setTokushu(@Nullable final SpecialityWrapper.Speciality Tokushu) {
        this.mTokushu = Tokushu;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 0, 1 and 2 are the registration slots used in executeBindings for the no-image
        // URL, the no-image int and the base image URL; each sets its own dirty bit, 0x1, 0x2 or
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuNoImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoImageInt((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMenuBaseImageUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuNoImageUrl(final ObservableField<java.lang.String> ViewModelMenuNoImageUrl, final int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoImageInt(final ObservableInt ViewModelNoImageInt, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuBaseImageUrl(final ObservableField<java.lang.String> ViewModelMenuBaseImageUrl, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SalonTopViewModel ViewModel = mViewModel;
        final SpecialityWrapper.Speciality Tokushu = mTokushu;
        java.lang.String ViewModelMenuBaseImageUrlTokushuD = null;
        java.lang.String TokushuE = null;
        java.lang.String ViewModelMenuNoImageUrlGet = null;
        ObservableField<java.lang.String> ViewModelMenuNoImageUrl = null;
        int NoImageIntGet = 0;
        ObservableInt ViewModelNoImageInt = null;
        java.lang.String TokushuC = null;
        ObservableField<java.lang.String> ViewModelMenuBaseImageUrl = null;

        // 0x3f covers every bit, so any change at all rereads the view model's observables and
        // rebuilds the image inputs.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read ViewModel.menuNoImageUrl
                ViewModelMenuNoImageUrl = ViewModel != null ? ViewModel.getMenuNoImageUrl() : null;
                // read ViewModel.noImageInt
                ViewModelNoImageInt = ViewModel != null ? ViewModel.getNoImageInt() : null;
                // read ViewModel.menuBaseImageUrl
                ViewModelMenuBaseImageUrl = ViewModel != null ? ViewModel.getMenuBaseImageUrl() : null;
            // Re-registering on each pass moves the change listeners to the observables of the
            // current view model, so a replaced view model stops driving this item.
            updateRegistration(0, ViewModelMenuNoImageUrl);
            updateRegistration(1, ViewModelNoImageInt);
            updateRegistration(2, ViewModelMenuBaseImageUrl);

            // Each observable is read only when present and is left at null or 0 otherwise. The
            // image URL is the base value and the speciality image joined with no separator: for
            // example, "img/" and "a.jpg" give "img/a.jpg".
            final java.lang.String TokushuD = Tokushu != null ? Tokushu.image : null;

            if(ViewModelMenuNoImageUrl != null) {
                // read ViewModel.menuNoImageUrl.get()
                ViewModelMenuNoImageUrlGet = ViewModelMenuNoImageUrl.get();
            }

            if(ViewModelNoImageInt != null) {
                // read ViewModel.noImageInt.get()
                NoImageIntGet = ViewModelNoImageInt.get();
            }

            // base image URL followed by the speciality's image path
            ViewModelMenuBaseImageUrlTokushuD = (ViewModelMenuBaseImageUrl != null ? ViewModelMenuBaseImageUrl.get() : null) + TokushuD;

            // Title and subtitle text are read only when the speciality changed (0x10) or on a
            // full invalidate (0x20); otherwise they stay null, and the text setters below run
            // under the same condition.
            if((dirtyFlags & 0x30L) != 0 && Tokushu != null) {
                TokushuE = Tokushu.specialityCatch;
                TokushuC = Tokushu.copy;
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs on any dirty bit and passes the joined URL, the fallback URL and the fallback
            // int together.
            BindingAdapters.setImageUrlAndErrorUrl(this.iconView, ViewModelMenuBaseImageUrlTokushuD, ViewModelMenuNoImageUrlGet, NoImageIntGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidate, which the constructor requests once.
            BindingAdapters.setThrottledClickListener(this.rootLayout, this.mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, TokushuE);
            TextViewBindingAdapter.setText(this.subtitleView, TokushuC);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(final int sourceId,
                          final android.view.View callbackArg_0) {
        // localize variables for thread safety
        final SalonTopViewModel ViewModel = mViewModel;
        final SpecialityWrapper.Speciality Tokushu = mTokushu;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // tokushu != null
        boolean TokushuJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. The click is dropped
        // unless both variables are set; when they are, the view model receives the speciality's
        // id.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        TokushuJavaLangObjectNull = (Tokushu) != (null);
        if (ViewModelJavaLangObjectNull && TokushuJavaLangObjectNull) {

            ViewModel.onTokushuClick(Tokushu.specialityId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
