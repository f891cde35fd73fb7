/*
 * Binds a salon information layout to a SalonTopViewModel: it shows or hides two views from two
 * observable booleans and routes three clicks back to the view model. Setters and observable
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, then reads only the values the set bits need. Registration slots 0 and 1
 * map to onFieldChange cases 0 and 1, and the three click listeners carry the source ids that
 * _internalCallbackOnClick switches on.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.beauty.android.generated.callback.OnClickListener;

public class SalonInfoBinding extends ListBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // basic_info is found by id into slot 5 of the six-slot bindings array and is passed to
        // the superclass as its RecyclerView; slots 0 to 4 become the view fields below.
        sViewsWithIds.put(R.id.basic_info, 5);
    }

    public final LinearLayout rootLayout;
    public final FrameLayout salonNameContainer;
    public final FrameLayout shopExIdContainer;
    public final LinearLayout uiStateContainer;
    public final TextView chainSalonNameView;
    public final View.OnClickListener onChainSalonClickListener;
    public final View.OnClickListener onSalonDetailClickListener;
    public final View.OnClickListener onSalonNameClickListener;

    // bit 0: loading flag, bit 1: ui state visibility, bit 2: view model, bit 3: full rebind
    public long dirtyFlags = -1L;

    public SalonInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SalonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable registration slots used in
        // executeBindings.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[5]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.salonNameContainer = (FrameLayout) bindings[1];
        this.salonNameContainer.setTag(null);

        this.shopExIdContainer = (FrameLayout) bindings[2];
        this.shopExIdContainer.setTag(null);

        this.uiStateContainer = (LinearLayout) bindings[3];
        this.uiStateContainer.setTag(null);

        this.chainSalonNameView = (TextView) bindings[4];
        this.chainSalonNameView.setTag(null);

        setRootTag(root);
        // listeners

        this.onChainSalonClickListener = new OnClickListener(this, 3);
        // Source ids 1 to 3 chosen here are the cases of _internalCallbackOnClick, so changing one
        // means changing that switch as well.
        this.onSalonDetailClickListener = new OnClickListener(this, 2);
        this.onSalonNameClickListener = new OnClickListener(this, 1);
        // Runs after the listeners are assigned, so the first full pass that wires them never sees
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with bit 3 alone; every mask in executeBindings includes
            // bit 3, so the next pass reads both observables and wires the click listeners.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 108 reaches setViewModel; other ids return false.
        if (108 == variableId) {
            setViewModel((SalonTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SalonTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is in both 0xd and 0xe, so a new view model makes the next pass re-read and
            // re-register both observables, but it does not rewire the clicks.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateRegistration: 0 for the loading-state
        // observable and 1 for the ui-state one; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onLoadingStateChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onUiStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onLoadingStateChanged(ObservableBoolean LoadingState, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; other field ids return false and leave
        // dirtyFlags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUiStateChanged(ObservableBoolean UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 is only in the 0xe checks, so just the ui-state container is refreshed.
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loadingStateViewVisibleGone = false;
        SalonTopViewModel ViewModel;
        boolean uiStateViewVisibleGone = false;

        ViewModel = mViewModel;

        if ((0xfL & dirtyFlags) != 0) {
            ObservableBoolean uiStateVisibility = null;

            // 0xd is bits 0, 2 and 3 (loading change, new view model, full rebind); for example,
            // flags 2 (ui state only) give 2 & 0xd = 0 and skip this read.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.isTelVisible() (set once the salon has a chain salon name)
                ObservableBoolean loadingState = (ViewModel != null) ? ViewModel.isTelVisible() : null;
                // Slot 0 is re-pointed at the current observable on every read, so after a view
                // model swap, changes come from the new observable.
                updateRegistration(0, loadingState);

                if (loadingState != null) {
                    // With no view model or no observable, the flag stays false.
                    loadingStateViewVisibleGone = loadingState.get();
                }
            }

            // 0xe is bits 1, 2 and 3; for example, flags 1 (loading change only) give 1 & 0xe = 0
            // and skip the ui-state read.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.getUiState()
                SalonTopUiState uiState = (ViewModel != null) ? ViewModel.getUiState() : null;

                if (uiState != null) {
                    uiStateVisibility = uiState.getSisterSalonVisible();
                }
                // Registered even when null, so slot 1 is updated on every pass that reads the ui
                // state.
                updateRegistration(1, uiStateVisibility);

                if (uiStateVisibility != null) {
                    uiStateViewVisibleGone = uiStateVisibility.get();
                }
            }
        }
        // Click listeners are wired only on a full rebind (bit 3), which in this code comes only
        // from invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the salon name container goes through
            // BindingAdapters.setThrottledClickListener; the other two views get their listener
            // directly.
            BindingAdapters.setThrottledClickListener(this.salonNameContainer, onSalonNameClickListener);
            this.shopExIdContainer.setOnClickListener(onSalonDetailClickListener);
            this.chainSalonNameView.setOnClickListener(onChainSalonClickListener);
        }
        if ((0xeL & dirtyFlags) != 0) {

            // Uses the same 0xe mask as the read above, so the value applied here was computed in
            // this pass.
            BindingAdapters.setVisibilityByBool(this.uiStateContainer, uiStateViewVisibleGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisibilityByBool(this.chainSalonNameView, loadingStateViewVisibleGone);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel does nothing in any
        // case.
        SalonTopViewModel viewModel = this.mViewModel;
        switch (sourceId) {
            // Source id 1 (salon name container) needs a view model and both the salon name and
            // shop ex id observables; their contents may be null and are passed as they are to
            // onShareSalonClick.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getSalonName() != null
                boolean viewModelSalonNameJavaLangObjectNull = false;
                // viewModel.getShopExId() != null
                boolean viewModelShopExIdJavaLangObjectNull = false;
                // viewModel.getSalonName().get()
                java.lang.String viewModelSalonNameGet = null;
                // viewModel.getShopExId()
                ObservableField<String> viewModelShopExId = null;
                // viewModel.getSalonName()
                ObservableField<String> viewModelSalonName = null;
                // viewModel.getShopExId().get()
                java.lang.String viewModelShopExIdGet = null;


                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {


                    viewModelSalonName = viewModel.getSalonName();

                    viewModelSalonNameJavaLangObjectNull = (viewModelSalonName) != null;
                    if (viewModelSalonNameJavaLangObjectNull) {




                        viewModelSalonNameGet = viewModelSalonName.get();
                        viewModelShopExId = viewModel.getShopExId();

                        viewModelShopExIdJavaLangObjectNull = (viewModelShopExId) != null;
                        if (viewModelShopExIdJavaLangObjectNull) {




                            viewModelShopExIdGet = viewModelShopExId.get();
                            viewModel.onShareSalonClick(viewModelSalonNameGet, viewModelShopExIdGet);
                        }
                    }
                }
                break;
            }
            // Source id 2 (shop ex id container) sends the salon name to onReportSalonClick when
            // the view model and its salon name observable exist.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getSalonName() != null
                boolean viewModelSalonNameJavaLangObjectNull = false;
                // viewModel.getSalonName().get()
                java.lang.String viewModelSalonNameGet = null;
                // viewModel.getSalonName()
                ObservableField<String> viewModelSalonName = null;


                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {


                    viewModelSalonName = viewModel.getSalonName();

                    viewModelSalonNameJavaLangObjectNull = (viewModelSalonName) != null;
                    if (viewModelSalonNameJavaLangObjectNull) {




                        viewModelSalonNameGet = viewModelSalonName.get();
                        viewModel.onReportSalonClick(viewModelSalonNameGet);
                    }
                }
                break;
            }
            // Source id 3 (chain salon name view) sends the chain salon name to onChainSalonClick
            // under the same null checks.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getChainSalonName() != null
                boolean viewModelChainSalonNameJavaLangObjectNull = false;
                // viewModel.getChainSalonName().get()
                java.lang.String viewModelChainSalonNameGet = null;
                // viewModel.getChainSalonName()
                ObservableField<String> viewModelChainSalonName = null;


                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {


                    viewModelChainSalonName = viewModel.getChainSalonName();

                    viewModelChainSalonNameJavaLangObjectNull = (viewModelChainSalonName) != null;
                    if (viewModelChainSalonNameJavaLangObjectNull) {




                        viewModelChainSalonNameGet = viewModelChainSalonName.get();
                        viewModel.onChainSalonClick(viewModelChainSalonNameGet);
                    }
                }
                break;
            }
        }
    }
}
