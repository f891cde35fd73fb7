/*
 * WebViewClient for a sign-up web flow that shows dialogs and navigates by posting events on an
 * EventBus instead of touching the UI directly. Every navigation goes through handleUrl, which
 * either catches the two configured cancel URLs and shows a confirmation dialog, or loads the URL
 * in the same view. Page start and page finish switch a progress-bar visibility LiveData on and
 * off. An error recorded by onReceivedError becomes a retry dialog once the page finishes.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.EventBus;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.ui.common.dialog.CommonDialogFragment;
import jp.co.valvilio.beauty.android.ui.top.TopActivity;

public class AuthWebViewClient extends WebViewClient {
    public final App app;
    public final EventBus navigator;

    public final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();

    /**
     * Zero means no load error is pending; any other value is the last code passed to
     * onReceivedError.
     */
    public int errorCode;

    public AuthWebViewClient(App app, EventBus navigator) {
        this.app = app;
        this.navigator = navigator;
    }

    /**
     * Always returns true, so the WebView never performs the navigation itself; this method either
     * posts a dialog or calls loadUrl.
     */
    public final boolean handleUrl(WebView view, String path) {
        Resources resource = app.getResources();
        // Two configured URLs are intercepted and answered with a confirmation dialog instead of being loaded
        if (path.equals(resource.getString(R.string.url_signup_cancel)) || path.equals(resource.getString(R.string.url_signup_cancel_top))) {
            CommonDialogFragment dialog = CommonDialogFragment.newInstance(
                    "",
                    app.getString(R.string.signup_cancel_confirm_message),
                    app.getString(R.string.signup_cancel_confirm_yes),
                    app.getString(R.string.signup_cancel_confirm_no));
            dialog.setCancelable(false);
            dialog.setDialogListener(new LifecycleCallbacks() {
                @Override
                public void onReset() {
                    // The listener's onReset posts an intent for TopActivity with an empty string
                    // argument.
                    navigator.post(new IntentHolder(TopActivity.createIntent(app.getApplicationContext(), "")));
                }
            });
            navigator.post(new ShowDialogEvent(dialog));
            return true;
        }
        view.loadUrl(path);
        return true;
    }

    public LiveData<Integer> getProgressBarVisibility() {
        return progressVisibility;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // postValue lets the value be set from any thread; observers receive the int
        // View.INVISIBLE or View.VISIBLE.
        progressVisibility.postValue(View.INVISIBLE);

        if (errorCode != 0) {
            CommonDialogFragment dialog = CommonDialogFragment.newInstance("",
                    app.getString(R.string.signup_load_error_message),
                    app.getString(R.string.signup_load_error_retry),
                    app.getString(R.string.signup_load_error_close));
            dialog.setCancelable(false);
            dialog.setDialogListener(new LifecycleCallbacks() {
                @Override
                public void onReset() {
                    // onReset posts a UrlHolder2 carrying the retry URL string from resources.
                    navigator.post(new UrlHolder2(app.getResources().getString(R.string.url_signup_retry)));
                }
            });
            navigator.post(new ShowDialogEvent(dialog));
            // Cleared so the dialog appears once per recorded error, not on every later page
            // finish.
            errorCode = 0;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressVisibility.postValue(View.VISIBLE);

        // A URL containing the registration path posts a RegistrationEvent; the page still loads.
        if (url.contains("id.vendor.example/rms/nid/regist3")) {
            navigator.post(new RegistrationEvent());
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only records the code; the dialog waits for onPageFinished, which reads the code and
        // resets it.
        this.errorCode = errorCode;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Both overloads delegate to handleUrl, so the older and newer WebView callbacks behave
        // the same.
        return handleUrl(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
    }
}
