/*
 * Binds a catalog list row, made of a linear layout, an image and a title text, to three
 * variables: a catalog record, an image URL suffix and a view model. Each setter and each observed
 * field change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, then updates only the views whose mask overlaps them.
 * The view model's three observables are registered again on every image rebind, so their later
 * changes come back through onFieldChange. A tap on the image goes through mCallback to
 * _internalCallbackOnClick, which passes the current catalog to the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class CatalogItemBindingImpl extends CatalogBinding2 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Listener built once with source id 1 that calls back into _internalCallbackOnClick; it is
     * attached to the image only on a full rebind (bit 0x40).
     */
    public final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 base URL field, 0x2 no-image URL field, 0x4 no-image int, 0x8 catalog, 0x10
     * imageUrl, 0x20 viewModel, 0x40 full rebind. All bits start set, but the constructor's
     * invalidateAll narrows this to 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;




    public CatalogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // No included layouts and no id lookups, so the three bound views are found by position
        // and passed on as slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CatalogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayoutCompat) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.root.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Runs last, after mCallback exists, so that the first executeBindings sees bit 0x40,
        // fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone lies inside every mask in
                // executeBindings (0x48, 0x77 and 0x40), so any other pending bits are covered.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false, so the caller can tell the variable was not taken; a value
        // of the wrong type for a matched id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setCatalog((SalonTopQuery.Catalog) variable);
        }
        else if (40 == variableId) {
            setImageUrl((String) variable);
        }
        else if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalog(@Nullable SalonTopQuery.Catalog Catalog) {
        // Bit 0x8 is in the title mask 0x48 only. The click handler also reads mCatalog at tap
        // time, so a new catalog changes what a tap passes on straight away.
        this.mCatalog = Catalog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // Bit 0x10 falls only in mask 0x77, so a new suffix rebuilds the image URL but leaves the
        // title untouched.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SalonTopViewModel ViewModel) {
        // Bit 0x20 makes the next pass fetch the three observables from the new model and move the
        // registrations over to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the slots used by updateRegistration in executeBindings; any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCatalogImageBaseURL((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCatalogNoImageURL((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNoImageInt((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCatalogImageBaseURL(ObservableField<String> ViewModelCatalogImageBaseURL, int fieldId) {
        // Only fieldId 0 counts as a change. In that case the bit is set and true signals that a
        // rebind is needed; any other id sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCatalogNoImageURL(ObservableField<String> ViewModelCatalogNoImageURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoImageInt(ObservableInt ViewModelNoImageInt, int fieldId) {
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
        // Snapshot and clear in one locked step, so a change that arrives while the views are
        // updated sets fresh bits and is handled in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String catalogImageBaseURLGet = null;
        String catalogName = null;
        int viewModelNoImageIntGet = 0;
        SalonTopViewModel viewModel = mViewModel;
        String imageUrl = mImageUrl;
        String catalogNoImageURLGet = null;
        ObservableField<String> viewModelCatalogImageBaseURL = null;
        ObservableInt viewModelNoImageInt = null;
        String catalogImageBaseURLGetImageUrl = null;
        SalonTopQuery.Catalog catalog = mCatalog;
        ObservableField<String> viewModelCatalogNoImageURL = null;

        // Mask 0x48 is the catalog bit or a full rebind. A null catalog leaves the name null, and
        // the title is then set to null.
        if ((dirtyFlags & 0x48L) != 0) {


                if (catalog != null) {
                    // read catalog.name
                    catalogName = catalog.name;
                }
        }
        // Mask 0x77 covers everything the image depends on. For example, if only the suffix
        // changed (0x10), all three observables are still read again from the same model.
        if ((dirtyFlags & 0x77L) != 0) {

                if (viewModel != null) {
                    // read viewModel.catalogImageBaseURL
                    viewModelCatalogImageBaseURL = viewModel.getCatalogImageBaseURL();
                    // read viewModel.catalogNoImageURL
                    viewModelCatalogNoImageURL = viewModel.getCatalogNoImageURL();
                    // read viewModel.NoImageInt
                    viewModelNoImageInt = viewModel.getNoImageInt();
                }
                // Ties each observable to its onFieldChange case; with a null model the three
                // values passed here are null.
                updateRegistration(0, viewModelCatalogImageBaseURL);
                updateRegistration(1, viewModelCatalogNoImageURL);
                updateRegistration(2, viewModelNoImageInt);


                if (viewModelCatalogImageBaseURL != null) {
                    // read viewModel.catalogImageBaseURL.get()
                    catalogImageBaseURLGet = viewModelCatalogImageBaseURL.get();
                }
                if (viewModelCatalogNoImageURL != null) {
                    // read viewModel.catalogNoImageURL.get()
                    catalogNoImageURLGet = viewModelCatalogNoImageURL.get();
                }
                if (viewModelNoImageInt != null) {
                    // read viewModel.NoImageInt.get()
                    viewModelNoImageIntGet = viewModelNoImageInt.get();
                }


                // read viewModel.catalogImageBaseURL.get() + imageUrl
                catalogImageBaseURLGetImageUrl = catalogImageBaseURLGet + imageUrl;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x77L) != 0) {

            // Receives the joined URL, the fallback URL and the int; the int stays 0 when the
            // model or its field is null.
            BindingAdapters.setImageUrlAndErrorUrl(this.imageView, catalogImageBaseURLGetImageUrl, catalogNoImageURLGet, viewModelNoImageIntGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.titleText.setText(catalogName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // catalog
        SalonTopQuery.Catalog catalog = mCatalog;
        // viewModel
        SalonTopViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback is the only listener that reaches here. A null
        // model drops the tap, while a null catalog is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCatalogItemClick(catalog);
        }
    }
}
