/*
 * An onboarding screen that lets the user toggle a men's mode and passes the choice to the hosting
 * activity. Both view models are scoped to the activity. MenModeDialogViewModel drives this layout
 * and calls back through MensModeChangeListener, while StartActivityViewModel receives the toggle
 * and the exit. onResume logs a screen view and a page view each time the fragment becomes
 * visible.
 */
package jp.co.valvilio.beauty.android.ui.mensmode;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;

import unnamed.MenModeDialogViewModel;
import unnamed.MensModeBinding;
import unnamed.MensModeChangeListener;
import unnamed.StartActivityViewModel;

public class MensModeFragment extends BaseFragment<MensModeBinding, MenModeDialogViewModel> implements
        MensModeChangeListener {
    public static final String TAG = "MensModeFragment";

    public StartActivityViewModel sharedViewModel;

    public static MensModeFragment newInstance() {
        return new MensModeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mens_mode;
    }

    @Override
    public int getBindingVariable() {
        return 62;
    }

    @Override
    public MenModeDialogViewModel getViewModel() {
        return new ViewModelProvider(
                getActivity(),
                viewModelFactory).get(MenModeDialogViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the toggle state outlives this fragment. prepareMensMode runs
        // before the navigator is attached, so the view model's callbacks can only reach this
        // fragment after preparation.
        sharedViewModel = new ViewModelProvider(getActivity()).get(StartActivityViewModel.class);
        sharedViewModel.prepareMensMode();
        viewModel.setNavigator(this);
    }

    @Override
    public void mensModeChanged(boolean checked) {
        sharedViewModel.setMensModeEnabled(checked);
    }

    @Override
    public void onExitDialogClick() {
        // The label is chosen from the toggle's current value, which is read before exitMensMode
        // runs. A value of true gives the mens_on label and false gives the mens_off label.
        trackingManager.trackRatClick(
                viewModel.menMode.get() ? "onboarding:top_mens.mens_on"
                        : "onboarding:top_mens.mens_off");
        sharedViewModel.exitMensMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingManager.trackScreenView("onboarding_mens", getActivity());
        trackingManager.trackRatPageView("onboarding", "onboarding_mens",
                app.getGenre());
    }
}
