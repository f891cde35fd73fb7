package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * layout_salon_top_details_images: one page of the salon's image pager on the salon top
 * (ReviewListAdapter); the root ImageView (slot 0) shows the image's url.
 */
public class LayoutSalonTopDetailsImagesBinding extends ViewModelBinding5 {

    public final ImageView imageView;
    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    public long dirtyFlags = -1L;

    public LayoutSalonTopDetailsImagesBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    public LayoutSalonTopDetailsImagesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable SalonTopQuery.Image data) {
        this.mData = data;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if (flags != 0L && this.mData != null) {
            BindingAdapters.setTopMainImageUrls(this.imageView, this.mData.url);
        }
    }
}
