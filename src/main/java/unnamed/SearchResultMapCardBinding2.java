/*
 * Concrete data binding for the search-result map card. It fills a FlexboxLayout, an image, three
 * text views and the card's click listener from a ShopDetailViewModel2 and its six observable
 * fields. When an observable or the view model itself changes, it sets one bit in dirtyFlags.
 * executeBindings reads and clears those bits, re-reads only the affected values and pushes them
 * into the views. Bit 7, set by invalidateAll, and bit 6, set when the view model is replaced, are
 * in every mask, so either one refreshes every view. Observable listeners are re-registered on
 * each refresh through updateRegistration under local ids 0 to 5.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

public class SearchResultMapCardBinding2 extends SearchResultMapCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the ids of views that have no binding expressions to slots 6 to 8 of the bindings
     * array, after the tagged views in slots 0 to 5.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.cl_container, 6);
        VIEW_ID_MAP.put(R.id.ll_catch_visible, 7);
        VIEW_ID_MAP.put(R.id.ll_distance_visible, 8);
    }

    /**
     * Pending-change bits, one per source as in the flag mapping at the bottom. The value is -1
     * until the constructor's invalidateAll sets it to 0x80, and every access in this class holds
     * this object's lock.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final CardView cardView;

    /**
     * Created lazily in executeBindings and reused for every later view model, so there is one
     * listener object per binding.
     */
    public ClickHandler mClickHandler;

    public SearchResultMapCardBinding2(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Collects nine views: the tagged ones in slots 0 to 5 and the VIEW_ID_MAP ones in slots 6
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    public SearchResultMapCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables tracked, matching local field ids 0 to 5 in
        // onFieldChange; the casts depend on the slot layout built by mapBindings.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[6]
                , (FlexboxLayout) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
        );
        // Tags on the bound views are cleared once their slots are read. The root is then tagged
        // with this binding and a first full bind is scheduled.
        this.flexboxLayout.setTag(null);
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask that executeBindings uses, so the next pass refreshes every
            // view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the view-model bit, means a bind has not run yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 80 is the variable id for the card's view model; any other id is ignored and reported as
        // false.
        if (80 == variableId) {
            setSearchResultMapCardVM((ShopDetailViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchResultMapCardVM(@Nullable ShopDetailViewModel2 SearchResultMapCardVM) {
        this.searchResultMapCardVM = SearchResultMapCardVM;
        synchronized (this) {
            // Bit 0x40 is in every mask, so a new model, or null, refreshes all views and
            // re-registers all six observables.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is referencePrice, 1
        // reservableToday, 2 shopImageUrl, 3 catchPhrase, 4 noImageInt and 5 name.
        switch (localFieldId) {
            case 0: {
                return onReferencePriceChange((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onVisibleChange((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onShopImageChange((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onCatchPhraseChange((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onNoImageChange((ObservableInt) object, fieldId);
            }
            case 5: {
                return onNameChange((ObservableField<String>) object, fieldId);
            }
        }
        // Unknown ids request no rebind.
        return false;
    }
    public final boolean onReferencePriceChange(ObservableField<String> SearchResultMapCardVMReferencePrice, int fieldId) {
        // fieldId 0 means the observable as a whole changed. Only then is the bit set and true
        // returned, so that ViewDataBinding schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChange(ObservableBoolean SearchResultMapCardVMVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShopImageChange(ObservableField<String> SearchResultMapCardVMShopImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCatchPhraseChange(ObservableField<String> SearchResultMapCardVMCatchPhrase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoImageChange(ObservableInt SearchResultMapCardVMNoImageInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChange(ObservableField<String> SearchResultMapCardVMName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands while this pass runs
        // sets new bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> searchResultMapCardVMReferencePrice = null;
        String referencePriceGet = null;
        ObservableBoolean searchResultMapCardVMVisible = null;
        boolean searchResultMapCardVMVisibleGet = false;
        ObservableField<String> searchResultMapCardVMShopImageUrl = null;
        String searchResultMapCardVMShopImageUrlGet = null;
        ObservableInt searchResultMapCardVMNoImageInt = null;
        int searchResultMapCardVMNoImageIntGet = 0;
        // Read once, and every value below comes from this snapshot. When it is null, the locals
        // keep null, false or 0, and those defaults are pushed into the views.
        ShopDetailViewModel2 searchResultMapCardVM = this.searchResultMapCardVM;
        boolean androidTextTextUtilsIsEmptySearchResultMapCardVMCatchPhraseInt0 = false;
        ObservableField<String> searchResultMapCardVMCatchPhrase = null;
        String searchResultMapCardVMCatchPhraseGet = null;
        ObservableField<String> searchResultMapCardVMName = null;
        String searchResultMapCardVMNameGet = null;
        View.OnClickListener SearchResultMapCardVMOnShopClickandroidViewViewOnClickListener = null;
        int androidTextTextUtilsIsEmptySearchResultMapCardVMCatchPhraseInt08 = 0;

        // 0xff covers every source bit from 0 to 7, so any pending change enters the reading
        // phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is referencePrice (0x1) plus the view-model and full-refresh bits (0x40, 0x80);
            // each block below pairs its own bit with these two in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (searchResultMapCardVM != null) {
                        // read searchResultMapCardVM.referencePrice
                        searchResultMapCardVMReferencePrice = searchResultMapCardVM.getReferencePrice();
                    }
                    // Re-registering under id 0 moves the listener to the current observable; with
                    // a null model it is passed null, which drops the listener.
                    updateRegistration(0, searchResultMapCardVMReferencePrice);
                    if (searchResultMapCardVMReferencePrice != null) {
                        referencePriceGet = searchResultMapCardVMReferencePrice.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (searchResultMapCardVM != null) {
                        // read searchResultMapCardVM.reservableToday
                        searchResultMapCardVMVisible = searchResultMapCardVM.getReservableToday();
                    }
                    updateRegistration(1, searchResultMapCardVMVisible);
                    if (searchResultMapCardVMVisible != null) {
                        searchResultMapCardVMVisibleGet = searchResultMapCardVMVisible.get();
                    }
            }
            // 0xd4 combines shopImageUrl (0x4) and noImageInt (0x10), because both feed the same
            // setUrlImage call; a change to either re-reads and re-registers both.
            if ((dirtyFlags & 0xd4L) != 0) {
                    if (searchResultMapCardVM != null) {
                        // read searchResultMapCardVM.shopImageUrl
                        searchResultMapCardVMShopImageUrl = searchResultMapCardVM.getShopImageUrl();
                        // read searchResultMapCardVM.noImageInt
                        searchResultMapCardVMNoImageInt = searchResultMapCardVM.getNoImageInt();
                    }
                    updateRegistration(2, searchResultMapCardVMShopImageUrl);
                    updateRegistration(4, searchResultMapCardVMNoImageInt);
                    if (searchResultMapCardVMShopImageUrl != null) {
                        searchResultMapCardVMShopImageUrlGet = searchResultMapCardVMShopImageUrl.get();
                    }
                    if (searchResultMapCardVMNoImageInt != null) {
                        searchResultMapCardVMNoImageIntGet = searchResultMapCardVMNoImageInt.get();
                    }
            }
            // Only the view-model and full-refresh bits matter here, because the listener depends
            // on the model object alone, not on any of its observables. With a null model the
            // listener local stays null.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (searchResultMapCardVM != null) {
                        // read SearchResultMapCardVM::onShopClick(View)
                        SearchResultMapCardVMOnShopClickandroidViewViewOnClickListener = (((mClickHandler == null) ? (mClickHandler = new ClickHandler()) : mClickHandler).setValue(searchResultMapCardVM));
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (searchResultMapCardVM != null) {
                        // read searchResultMapCardVM.catchPhrase
                        searchResultMapCardVMCatchPhrase = searchResultMapCardVM.getCatchPhrase();
                    }
                    updateRegistration(3, searchResultMapCardVMCatchPhrase);
                    if (searchResultMapCardVMCatchPhrase != null) {
                        searchResultMapCardVMCatchPhraseGet = searchResultMapCardVMCatchPhrase.get();
                    }


                // TextUtils.isEmpty is true for null or "", so a missing or empty catch phrase
                // hides the text view: "" gives View.GONE, while "Sale" gives View.VISIBLE.
                androidTextTextUtilsIsEmptySearchResultMapCardVMCatchPhraseInt0 = TextUtils.isEmpty(searchResultMapCardVMCatchPhraseGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidTextTextUtilsIsEmptySearchResultMapCardVMCatchPhraseInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(searchResultMapCardVM.catchPhrase) ? View.GONE : View.VISIBLE
                    androidTextTextUtilsIsEmptySearchResultMapCardVMCatchPhraseInt08 = (androidTextTextUtilsIsEmptySearchResultMapCardVMCatchPhraseInt0) ? View.GONE : View.VISIBLE;
            }
            // 0xe0 is name (0x20) combined with the view-model and full-refresh bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (searchResultMapCardVM != null) {
                        // read searchResultMapCardVM.name
                        searchResultMapCardVMName = searchResultMapCardVM.getName();
                    }
                    updateRegistration(5, searchResultMapCardVMName);
                    if (searchResultMapCardVMName != null) {
                        searchResultMapCardVMNameGet = searchResultMapCardVMName.get();
                    }
            }
        }
        // The writing phase uses the same masks as the reading phase, so a view is touched only
        // when the values it needs were re-read above.
        if ((dirtyFlags & 0xc2L) != 0) {

            // reservableToday drives the FlexboxLayout's visibility.
            BindingAdapters.setVisibility(this.flexboxLayout, searchResultMapCardVMVisibleGet);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            BindingAdapters.setUrlImage(this.imageView, searchResultMapCardVMShopImageUrlGet, searchResultMapCardVMNoImageIntGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The throttled listener wrapper comes from BindingAdapters; the card receives the
            // shared ClickHandler or null.
            BindingAdapters.setThrottledClickListener(this.cardView, SearchResultMapCardVMOnShopClickandroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.firstTextView, searchResultMapCardVMCatchPhraseGet);
            // Text is set before visibility, so with an empty phrase the view gets the empty text
            // and is then hidden.
            this.firstTextView.setVisibility(androidTextTextUtilsIsEmptySearchResultMapCardVMCatchPhraseInt08);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the raw reference price string to BindingAdapters.setReferencePrice for the
            // second text view.
            BindingAdapters.setReferencePrice(this.secondTextView, referencePriceGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.thirdTextView, searchResultMapCardVMNameGet);
        }
    }

    // Forwards clicks on the card to the bound view model.
    public static class ClickHandler implements View.OnClickListener {
        /**
         * The model that clicks are forwarded to; it is replaced on each setValue.
         */
        public ShopDetailViewModel2 value;

        public ClickHandler setValue(ShopDetailViewModel2 value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the card's listener in
            // the same expression.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is attached, since setValue returns null
            // otherwise.
            value.onShopClick(view);
        }
    }

    /* flag mapping
        flag 0 (0x1L): searchResultMapCardVM.referencePrice
        flag 1 (0x2L): searchResultMapCardVM.visible
        flag 2 (0x4L): searchResultMapCardVM.shopImageUrl
        flag 3 (0x8L): searchResultMapCardVM.catchPhrase
        flag 4 (0x10L): searchResultMapCardVM.noImageInt
        flag 5 (0x20L): searchResultMapCardVM.name
        flag 6 (0x40L): searchResultMapCardVM
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(searchResultMapCardVM.catchPhrase) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(searchResultMapCardVM.catchPhrase) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
