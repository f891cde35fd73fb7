/*
 * Binds a legend row, an icon plus a description text, from four plain variables: a drawable, a
 * description string and two flags that choose the icon's maximum height. Each setter stores its
 * value, ORs one bit into dirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits and updates only the views whose inputs changed. There are no observable fields, so
 * onFieldChange never reacts.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LegendItemBinding extends ResultItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray includedViewIds = null;

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView descriptionView;
    // bit set of pending binding updates
    public long dirtyFlags = -1L;

    public LegendItemBinding(@NonNull DataBindingComponent root, @NonNull View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, includedLayouts, includedViewIds));
    }

    public LegendItemBinding(@NonNull DataBindingComponent root, View view, @NonNull Object[] bindings) {
        // Zero observable slots, because every input is a plain variable. bindings[0..2] are root,
        // icon and descriptionView.
        super(root, view, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag((Object) null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag((Object) null);

        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask used in executeBindings (17, 22, 24), so a full invalidate
            // rebinds all views.
            dirtyFlags = 16L;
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
        // Ids 39, 97, 12 and 17 map to image, telHeight, crossHeight and description. A null
        // passed for id 97 or 12 fails when unboxed into the boolean setters. Unknown ids return
        // false.
        boolean returnValue = true;
        boolean iconVar = 39 == variableId;
        if (iconVar) {
            this.setImage((Drawable) value);
        } else {
            boolean telNumberVar = 97 == variableId;
            if (telNumberVar) {
                this.setTelHeight((Boolean) value);
            } else {
                boolean crossVar = 12 == variableId;
                if (crossVar) {
                    this.setCrossHeight((Boolean) value);
                } else {
                    boolean descriptionVar = 17 == variableId;
                    if (descriptionVar) {
                        this.setDescription((String) value);
                    } else {
                        returnValue = false;
                    }
                }
            }
        }

        return returnValue;
    }

    @Override
    public void setImage(@Nullable Drawable image) {
        this.image = image;

        synchronized (this) {
            // flag that the variable changed
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setTelHeight(boolean telHeight) {
        this.telHeight = telHeight;

        synchronized (this) {
            // flag that the variable changed
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setCrossHeight(boolean crossHeight) {
        this.crossHeight = crossHeight;

        synchronized (this) {
            // flag that the variable changed
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;

        synchronized (this) {
            // flag that the variable changed
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // local variables from dirtyFlags
        long dirtyFlagsImm;
        synchronized (this) {
            dirtyFlagsImm = dirtyFlags;
            dirtyFlags = 0L;
        }

        Drawable image = this.image;
        boolean telHeight = this.telHeight;
        boolean crossHeight = this.crossHeight;
        String description = this.description;
        // Mask 22 = 2 + 4 + 16: a change in either height flag, or a full invalidate, recomputes
        // the maximum height.
        long rsvMaxHeightTypeFlags = dirtyFlagsImm & 22L;
        float maxHeight = 0.0F;
        if (rsvMaxHeightTypeFlags != 0L) {
            boolean maxHeightFlags = rsvMaxHeightTypeFlags != 0L;
            if (maxHeightFlags) {
                // Bit 256 marks crossHeight on and 128 off; only 128 leads to the tel dimension
                // being read.
                if (crossHeight) {
                    dirtyFlagsImm |= 256L;
                } else {
                    dirtyFlagsImm |= 128L;
                }
            }
        }

        long telHeightFlag = dirtyFlagsImm & 128L;
        float telHeightDimension = 0.0F;
        if (telHeightFlag != 0L) {
            boolean telHeightTypeNotNull = telHeightFlag != 0L;
            if (telHeightTypeNotNull) {
                if (telHeight) {
                    dirtyFlagsImm |= 64L;
                } else {
                    dirtyFlagsImm |= 32L;
                }
            }

            // With crossHeight false, telHeight decides: true gives the salon_legend_tel_height
            // dimension in pixels, false gives -1.0F. For example, both flags false gives
            // maxHeight = -1.0F.
            telHeightDimension = telHeight ? this.icon.getResources().getDimension(R.dimen.salon_legend_tel_height) : -1.0F;
        }

        long rsvMaxHeightFlag = dirtyFlagsImm & 22L;
        if (rsvMaxHeightFlag != 0L) {
            // crossHeight takes priority: when it is true the cross dimension is used, and
            // telHeightDimension, still 0, is ignored.
            maxHeight = crossHeight ? this.icon.getResources().getDimension(R.dimen.salon_legend_cross_height) : telHeightDimension;
        }

        // Mask 17: image changed or full invalidate.
        long imageChangeFlags = dirtyFlagsImm & 17L;
        if (imageChangeFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, image);
        }

        if (rsvMaxHeightFlag != 0L) {
            BindingAdapters2.setRsvLegendHeight(this.icon, maxHeight);
        }

        // Mask 24: description changed or full invalidate. A null description is passed to setText
        // as is.
        long descriptionChangeFlags = dirtyFlagsImm & 24L;
        if (descriptionChangeFlags != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever consumed.
        return false;
    }
}
