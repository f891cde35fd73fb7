/*
 * Shows a confirmation dialog before leaving the search result screen and reports the user's
 * choice to the activity over the event bus. Both buttons log a tracking action, dismiss the
 * dialog and post a ToggleState event: false for cancel, true for OK. On start the view model gets
 * this fragment as its navigator, which routes the button callbacks here, and the window is
 * stretched to full width.
 */
package jp.co.valvilio.beauty.android.ui.search.searchresult;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseDialogFragment;

import unnamed.DialogBinding;
import unnamed.DialogViewModel;
import unnamed.RBDialogNavigator;
import unnamed.ToggleState;

public class RBDialogFragment
        extends BaseDialogFragment<DialogBinding, DialogViewModel>
        implements RBDialogNavigator {

    public static final String TAG = RBDialogFragment.class.getSimpleName();

    /**
     * Instantiates a new dialog fragment.
     *
     * @return a new instance of {@link RBDialogFragment}
     */
    public static RBDialogFragment newInstance() {
        return new RBDialogFragment();
    }

    /**
     * dismiss the dialog
     */
    @Override
    public void cancelClicked() {
        trackingManager.trackAction("search_result:back_confirmation.close");
        dismissDialog();
        // SearchResultActivity's ToggleState subscriber finishes only on true, so false just
        // closes the dialog and the user stays on the results.
        eventBus.post(new ToggleState(false));
    }

    /**
     * User confirmed leaving the search result
     */
    @Override
    public void okClicked() {
        trackingManager.trackAction("search_result:back_confirmation.ok");
        // When the view model's check box flag is set, OK also logs the "never" action; the only
        // other effect here is tracking.
        if (viewModel.isChecked.get()) {
            trackingManager.trackAction(
                    "search_result:back_confirmation.never");
        }
        dismissDialog();
        // true makes the activity's subscriber call finishOrReturnToRoot.
        eventBus.post(new ToggleState(true));

    }


    @Override
    public int getBindingVariable() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog;
    }

    @Override
    public DialogViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(DialogViewModel.class);

    }

    @Override
    public void onResume() {
        super.onResume();
        trackingManager.trackPageView("search_result",
                "back_confirmation", app.getGenre());

        trackingManager.trackScreen(getActivity(), "back_confirmation",
                app.getGenre());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The navigator is attached on each start so the view model's cancel and OK callbacks
        // reach this fragment.
        viewModel.setNavigator(this);

        // getDialog() or its window can be null; the guard then skips the full-width, wrap-height
        // layout.
        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

}
