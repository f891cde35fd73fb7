/*
 * A rating dialog whose activity-scoped view model calls back through FeedbackClickListener. A
 * feedback click closes the dialog and posts a FeedbackType carrying the clicked view's id on the
 * event bus, so subscribers tell the buttons apart by id. The exit click only closes the dialog.
 */
package jp.co.valvilio.beauty.android.ui.rating;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseDialogFragment;

import unnamed.DataBindingBase;
import unnamed.FeedbackClickListener;
import unnamed.FeedbackType;
import unnamed.RatingDialogViewModel;

public class RatingDialogFragment extends BaseDialogFragment<DataBindingBase, RatingDialogViewModel> implements
        FeedbackClickListener {
    public static final String TAG = "RatingDialogFragment";

    public static RatingDialogFragment newInstance() {
        return new RatingDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rating;
    }

    @Override
    public int getBindingVariable() {
        return 72;
    }

    @Override
    public RatingDialogViewModel getViewModel() {
        return new ViewModelProvider(getActivity(), viewModelFactory).get(
                RatingDialogViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setupDialogWindow();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigator is attached once the view exists, so clicks from the bound layout reach
        // onFeedBackClick and onExitDialogClick.
        viewModel.setNavigator(this);
        setupDialog();
    }

    @Override
    public void onFeedBackClick(View view) {
        dismissDialog();
        // The FeedbackType is built from the id of whichever view was clicked, so one handler
        // serves every feedback button.
        eventBus.post(new FeedbackType(view.getId()));
    }

    @Override
    public void onExitDialogClick() {
        dismissDialog();
    }

    private void setupDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_CustomDialogTheme_Alert);
    }
}
