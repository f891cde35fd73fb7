/*
 * Splash screen that starts sync and session checks and records a deep link from its intent.
 * Through navigator callbacks it then shows onboarding, shows MensModeFragment, or opens the top
 * screen and finishes. onStart runs initialize, which registers this activity as the view model's
 * navigator before starting navigationHelper sync, the view model session and the auth session
 * check. onResume then reads the launching intent. The back key's down event is withheld while
 * this screen is shown.
 */
package jp.co.valvilio.beauty.android.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseActivity;
import jp.co.valvilio.beauty.android.ui.mensmode.MensModeFragment;
import jp.co.valvilio.beauty.android.ui.onboarding.OnBoardingFragment;

import unnamed.DataSyncManager;
import unnamed.Navigation;
import unnamed.StartActivityBinding;
import unnamed.StartActivityViewModel;
import unnamed.UiHelper;
import unnamed.ViewLifecycleListener;

public class StartActivity extends BaseActivity<StartActivityBinding, StartActivityViewModel> implements ViewLifecycleListener {

    /**
     * Null until handleIntent finds a deep link; onPause2 passes whatever value it holds at that
     * moment to the top screen.
     */
    public String deepLink;

    public DataSyncManager navigationHelper;
    public OnBoardingFragment onBoardingFragment = null;
    public MensModeFragment mensModeFragment = null;

    private void setupBinding() {
        viewModel.setNavigator(this);
    }

    @Override
    public void onResume2() {
        onBoardingFragment = OnBoardingFragment.newInstance();
        addFragment(FragmentOperation.ADD, onBoardingFragment, R.id.content_container, OnBoardingFragment.class.getSimpleName());
    }

    @Override
    public void onDestroy2() {
        // Adds MensModeFragment into content_container, the same container onboarding uses, under
        // MensModeFragment.TAG.
        mensModeFragment = MensModeFragment.newInstance();
        addFragment(FragmentOperation.ADD, mensModeFragment, R.id.content_container, MensModeFragment.TAG);

    }

    @Override
    public void onPause2() {
        Navigation.openTopScreen(this, deepLink);
        // Finishing removes this splash, so backing out of the top screen does not return here.
        finish();
    }

    @Override
    public void onBackPressedInternal() {
        dispatchBackPressedBypass();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean dispatch = true;

        // Only the back key's down event is dropped and reported unhandled; its up event and all
        // other keys go to the default dispatch.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            dispatch = false;
        }

        if (dispatch) {
            return super.dispatchKeyEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackingManager.trackRatPageView("splash",
                "splash",
                0);
        trackingManager.trackScreenView("splash", this);
        UiHelper.applyWindowInsets(dataBinding.rootLayout);
    }

    @Override
    public void onDestroy() {
        mensModeFragment = null;
        onBoardingFragment = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        handleIntent(getIntent());
    }

    @Override
    public void onStart() {
        super.onStart();
        initialize();
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // Once the view model consumes a notification intent, handling stops, so no deep link is
        // read from that intent.
        if (viewModel.consumeNotificationIntent(intent)) {
            return;
        }

        if (viewModel.isDeepLink(intent)) {
            deepLink = viewModel.extractDeepLink(intent);
        }
    }

    /**
     * Runs on every onStart, so coming back to this activity repeats sync, the session start and
     * the session check.
     */
    public final void initialize() {
        setupBinding();
        startNavigation();
        viewModel.startSession();
        authManager.startCheckSession();
    }

    @Override
    public StartActivityViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelProviderFactory).get(StartActivityViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    public void startNavigation() {
        navigationHelper.startSync();
    }
}
