/*
 * Runs sign-up inside a WebView that loads the sign-up URL resource at creation. Page progress
 * from the chrome client is passed to the view model. The web client's progress-bar visibility
 * LiveData drives the bar as well. Event-bus subscriptions let other code open a new screen
 * (replacing this one), show dialogs, load another URL, or report completion. Completion returns
 * RESULT_OK.
 */
package jp.co.valvilio.beauty.android.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.Subscribe;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseActivity;

import unnamed.AuthWebViewClient;
import unnamed.IntentHolder;
import unnamed.ProgressViewModel;
import unnamed.RegistrationEvent;
import unnamed.ShowDialogEvent;
import unnamed.SignUpActivityBinding;
import unnamed.ToastUtils;
import unnamed.UrlHolder2;

public class SignUpActivity extends BaseActivity<SignUpActivityBinding, ProgressViewModel> {

    /**
     * Must be assigned before setup runs, since setup attaches it to the WebView and observes its
     * progress-bar LiveData.
     */
    public AuthWebViewClient webClient;
    public WebView webView;

    /**
     * The caller's origin is stored under the "ORIGIN" extra. createWebViewIntent passes
     * "WEB_VIEW".
     */
    public static Intent createIntent(Context context, String from) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("ORIGIN", from);
        return intent;
    }

    public static Intent createWebViewIntent(Context context) {
        return createIntent(context, "WEB_VIEW");
    }

    /**
     * Starts the posted intent and then finishes, so the new screen replaces sign-up rather than
     * stacking above it.
     */
    @Subscribe
    public void onActivityStartEvent(IntentHolder data) {
        final Intent intent = data.getIntent();
        startActivity(intent);
        finish();
    }

    /**
     * RESULT_OK reaches the caller only if it started this activity for a result.
     */
    @Subscribe
    public void onCompletionEvent(RegistrationEvent event) {
        ToastUtils.showToast(R.string.msg_registration_complete);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * setup must come first because it assigns webView, which the loadUrl call dereferences.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup();
        webView.loadUrl(getApplicationContext().getResources().getString(R.string.url_signup));
    }

    /**
     * While the activity is paused the dialog is dropped, not queued, because showing a fragment
     * after state is saved can throw.
     */
    @Subscribe
    public void onDialogEvent(ShowDialogEvent event) {
        if (!isActivityPaused) {
            event.getDialogFragment().show(getSupportFragmentManager(), "commonDialog");
        }
    }

    @Subscribe
    public void onWebLoadEvent(UrlHolder2 data) {
        final String url = data.getUrl();
        webView.loadUrl(url);
    }

    /**
     * Back walks the WebView history first and closes the screen only when no page is left. If
     * webView was never set, back does nothing.
     */
    @Override
    public void onBackPressedInternal() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public ProgressViewModel createViewModel() {
        return new ViewModelProvider(this).get(ProgressViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 92;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signup;
    }

    public void setup() {
        viewModel.setNavigator(this);
        webView = configureWebView(dataBinding.webView);
        webClient.getProgressBarVisibility().observe(
                this, progressBarVisibility -> updateProgressBar(progressBarVisibility)
        );
    }

    /**
     * Enables JavaScript and removes the interface registered under that name. Page progress from
     * 0 to 100 is forwarded to the view model as it changes.
     */
    public final WebView configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                viewModel.setProgress(newProgress);
            }
        });
        return webView;
    }

    public final void updateProgressBar(final Integer progressBarVisibility) {
        viewModel.setProgressBarVisibility(progressBarVisibility);
    }
}
