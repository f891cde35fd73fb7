/*
 * Shows an in-app browser for a link taken from the launching intent. openUrl routes each link to
 * an external browser, a custom tab, a login flow, or the view model. Event-bus subscriptions
 * cover dialogs, network and SSL errors, login and logout, in-app review feedback, and reservation
 * completion. A browsed-shop event starts a LiveData chain: the shop id loads a top shop id, that
 * yields a genre type, and the genre loads the shop and records the browsing genre on App.
 * onCreate must extract currentUrl before setup, because setup ends by opening it.
 */
package jp.co.valvilio.beauty.android.ui.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.ui.common.BaseActivity;
import jp.co.valvilio.beauty.android.ui.common.dialog.CommonDialogFragment;
import jp.co.valvilio.beauty.android.ui.rating.RatingDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import r10.one.auth.UserCancelledError;

import unnamed.AppLog;
import unnamed.BeautyUrlUtils;
import unnamed.BeautyWebViewClient;
import unnamed.BrowsingRepository;
import unnamed.DeviceUtils;
import unnamed.FeedbackType;
import unnamed.IntentHolder;
import unnamed.IntentRequest;
import unnamed.LifecycleCallbacks;
import unnamed.LoginResult;
import unnamed.LogoutEvent;
import unnamed.Navigation;
import unnamed.NetworkErrorEvent;
import unnamed.ProgressWebChromeClient;
import unnamed.ShopExHolder;
import unnamed.ShopViewModel2;
import unnamed.ShowDialogEvent;
import unnamed.SslErrorEvent;
import unnamed.ToastUtils;
import unnamed.TopGenre;
import unnamed.UiHelper;
import unnamed.UrlHolder;
import unnamed.UrlOpenEvent;
import unnamed.WebLoginUrlEvent;
import unnamed.WebLogoutUrlEvent;
import unnamed.WebViewActivityBinding;
import unnamed.WebViewNavigator;

public class WebViewActivity extends BaseActivity<WebViewActivityBinding, ShopViewModel2> implements WebViewNavigator {

    /**
     * Its progress LiveData is observed in setupMutableLiveData. Each value is forwarded to the
     * view model.
     */
    public ProgressWebChromeClient webChromeClient;
    /**
     * Kept so a second SSL error event can see that a dialog is already visible and skip stacking
     * another.
     */
    public CommonDialogFragment sslErrorDialog;
    /**
     * Kept for the same reason for network errors.
     */
    public CommonDialogFragment networkErrorDialog;
    public BeautyWebViewClient webViewClient;
    public WebView webView;
    /**
     * The page to reload after login or a network retry. Login-redirect events and new intents
     * replace it.
     */
    public String currentUrl;
    /**
     * Built lazily on the first custom-tab launch and reused after that.
     */
    public CustomTabsIntent customTabsIntent;

    public App app;
    public BrowsingRepository helper;

    /**
     * The link travels in the "url" extra.
     */
    public static Intent createIntent(Context context, String appLink) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", appLink);
        return intent;
    }

    /**
     * The navigator is set before extractAppLink and setup, since setup's openUrl can trigger
     * navigator callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        currentUrl = viewModel.extractAppLink(getIntent());
        setup();
        UiHelper.applyWindowInsets(dataBinding.contentView);
    }

    /**
     * Auth callback intents are left to the auth flow, so they don't replace the current page. Any
     * other intent replaces currentUrl and goes through the same routing as the first launch.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null == intent) return;
        if (authManager.isValidAuthIntent(intent)) return;
        currentUrl = viewModel.extractAppLink(intent);
        openUrl(currentUrl);
    }

    @Override
    public boolean shouldBindRewards() {
        return true;
    }

    /**
     * A missing handler for the intent produces a toast instead of a crash.
     */
    @Subscribe
    public void onActivityStartEvent(IntentHolder intent) {
        try {
            final Intent intentData = intent.getIntent();
            startActivity(intentData);
        } catch (ActivityNotFoundException x) {
            ToastUtils.showToast(R.string.error_open_link);
        }
    }

    @Subscribe
    public void onCustomTabWebviewEvent(UrlOpenEvent intent) {
        final String url = intent.getUrl();
        openInCustomTab(url);
    }

    /**
     * Forwards the activity lifecycle so the WebView pauses and resumes its own work.
     */
    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    /**
     * Clients are detached and loading stopped before the view is removed and destroyed, so no
     * callbacks reach a destroyed activity. webView is nulled so later null checks see it gone.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.clearFormData();
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (customTabsIntent != null) {
            customTabsIntent = null;
        }
        super.onDestroy();
    }

    @Subscribe
    public void onDialogEvent(ShowDialogEvent event) {
        showDialog(event.getDialogFragment(), "commonDialog");
    }

    /**
     * A yes answer starts the in-app review, a no answer loads the fixed FAQ address in the
     * WebView, and any other id is ignored.
     */
    @Subscribe
    public void onFeedBackEvent(FeedbackType type) {
        switch (type.getFeedbackType()) {
            case R.id.query_yes:
                requestInAppReview();
                break;
            case R.id.query_no:
                final String faqUrl = "https://faq.salon-app.example/user/s/app";
                loadUrlInWebView(faqUrl);
                break;
        }
    }

    /**
     * Sticky, so a result posted before this activity registered is still delivered. A user
     * cancellation closes the screen. Any other outcome, success or another error, reloads
     * currentUrl.
     */
    @Override
    @Subscribe(sticky = true)
    public void onLoginEvent(LoginResult result) {
        super.onLoginEvent(result);
        if (null != result.getError() && result.getError() instanceof UserCancelledError) {
            finish();
            return;
        }
        loadUrlInWebView(currentUrl);
    }

    @Override
    @Subscribe(sticky = true)
    public void onLogoutEvent(LogoutEvent event) {
        super.onLogoutEvent(event);
        finish();
    }

    /**
     * Returns early while the previous dialog is visible, so repeated failures don't stack. The
     * dialog can't be dismissed by back or outside taps. Its listener reloads only when a network
     * is present again; otherwise it does nothing.
     */
    @Subscribe
    public void onNetworkErrorEvent(NetworkErrorEvent event) {
        if (null != networkErrorDialog && networkErrorDialog.isVisible()) {
            return;
        }
        final String title = "";
        final String message = getString(R.string.err_no_internet);
        final String okText = getString(R.string.action_ok);
        final String cancelText = getString(R.string.web_network_error_close);
        networkErrorDialog = CommonDialogFragment.newInstance(title, message, okText, cancelText);
        networkErrorDialog.setCancelable(false);
        networkErrorDialog.setDialogListener(new LifecycleCallbacks() {
            @Override
            public void onReset() {
                if (DeviceUtils.helper.isNetworkExists(WebViewActivity.this)) {
                    loadUrlInWebView(currentUrl);
                }
            }
        });
        showDialog(networkErrorDialog, "networkErrorDialog");
    }

    @Override
    public void loadWebUrl(String url) {
        loadUrlInWebView(url);
    }

    /**
     * Runs on the main thread because it may show a dialog. The sticky event is removed first so
     * it isn't delivered again to a later subscriber. A first reservation adds one extra tracked
     * event. The rating dialog appears only when updateRatingState returns true.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReservationCompleteEvent(UrlHolder url) {
        mEventBus.removeStickyEvent(url);
        appSDKManager.getPitariManager().sendKpiRequest(url.getUrl());
        trackingManager.trackReservationComplete();
        boolean isFirstTimeReservation = viewModel.checkFirstTimeReservation();
        if (isFirstTimeReservation) {
            trackingManager.trackEvent("hx8a9c");
        }
        AppLog.logMessage(screenTagPrefix, "isFirstTimeReservation: " + isFirstTimeReservation);
        if (viewModel.updateRatingState()) {
            showRatingDialog();
        }
    }

    @Subscribe
    public void onReturnTopEvent(TopGenre intent) {
        finishAffinityToTop();
    }

    /**
     * The shop id must be set before loadDbTopShopId, because onShopGenreChanged later reads it to
     * load the shop.
     */
    @Subscribe
    public void onSalonBrowsedEvent(ShopExHolder event) {
        viewModel.getCurrentShopId().set(event.getShopExId());
        viewModel.loadDbTopShopId();
    }

    /**
     * Skips while a previous SSL dialog is visible. The event is logged to Crashlytics before the
     * dialog shows. The dialog's stop callback opens the help page in another app and then
     * performs back navigation.
     */
    @Subscribe
    public void onSslErrorEvent(SslErrorEvent sslErrorEventw) {
        if (null != sslErrorDialog && sslErrorDialog.isVisible()) {
            return;
        }
        final String title = getString(R.string.error_ssl_certificate_title);
        final String okText = getString(R.string.web_ssl_error_open_browser);
        final String cancelText = getString(R.string.web_ssl_error_cancel);
        final String message = getString(R.string.url_web_ssl_error_help);
        final String prompt = getString(R.string.web_ssl_error_message);
        final String sslHelpUrl = getString(R.string.url_web_ssl_error_page);
        sslErrorDialog = CommonDialogFragment.newInstance(title, prompt, okText);
        sslErrorDialog.setDialogListener(new LifecycleCallbacks() {
            @Override
            public void onStop() {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(sslHelpUrl));
                startActivity(intent);
                onBackPressedInternal();
            }
        });
        logWebViewError(sslErrorEventw);
        showDialog(sslErrorDialog, "sslErrorDialog");
    }

    /**
     * A request code of 0 starts the activity without a result. Any other value, for example 5,
     * uses startActivityForResult, so the result comes back with code 5.
     */
    @Subscribe
    public void onStartActivityEvent(IntentRequest data) {
        final int requestCode = data.getRequestCode();
        if (requestCode == 0) {
            final Intent intent = data.getIntent();
            startActivity(intent);
        } else {
            final Intent intent = data.getIntent();
            startActivityForResult(intent, data.getRequestCode());
        }
    }

    /**
     * The sticky event is removed so it fires once. If the redirect target is itself a login page,
     * currentUrl is kept, so a successful login reloads the earlier page rather than the login
     * page. Login starts only while the activity is still alive.
     */
    @Subscribe(sticky = true)
    public void onWebLoginUrlEvent(WebLoginUrlEvent event) {
        mEventBus.removeStickyEvent(event);
        trackingManager.trackScreen("sso_top", this);
        final String nextRedirectUrl = event.getRedirectUrl();
        if (!BeautyUrlUtils.isUrlLoginPage(nextRedirectUrl)) {
            currentUrl = nextRedirectUrl;
        }
        if (!isFinishing() && !isDestroyed()) {
            startLoginWithUrl(currentUrl);
        }
    }

    @Subscribe
    public void onWebLogoutUrlEvent(WebLogoutUrlEvent event) {
        showLogoutConfirmDialog();
    }

    /**
     * The extended user agent is saved to the view model as well as applied. LOAD_NO_CACHE fetches
     * every page from the network. Wide viewport with overview mode fits pages to the screen, and
     * pinch zoom works without on-screen zoom buttons.
     */
    public void setupWebView() {
        if (null == webView) return;
        final WebSettings webSettings = webView.getSettings();
        final String userAgent = UiHelper.buildUserAgent(this, webSettings.getUserAgentString());
        viewModel.setUserAgentWeb(userAgent);
        webSettings.setUserAgentString(userAgent);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public ShopViewModel2 createViewModel() {
        return new ViewModelProvider(this, viewModelProviderFactory).get(ShopViewModel2.class);
    }


    /**
     * On success, launchReview starts the review flow. On failure, both the completion listener
     * (through launchReview's else branch) and onReviewFailure log the error.
     */
    private void requestInAppReview() {
        final ReviewManager reviewManager = ReviewManagerFactory.create(this);
        final com.google.android.gms.tasks.Task<ReviewInfo> managerInfoTask = reviewManager.requestReviewFlow();
        managerInfoTask.addOnCompleteListener(task -> launchReview(reviewManager, task));
        managerInfoTask.addOnFailureListener(this::onReviewFailure);
    }

    public final void launchReview(ReviewManager reviewManager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            final Task<Void> completeTask = reviewManager.launchReviewFlow(this, task.getResult());
            completeTask.addOnCompleteListener(WebViewActivity::onReviewLaunched);
        } else {
            AppLog.logMessage(screenTagPrefix + " openInAppReviewPopUp", task.getException().getLocalizedMessage());
        }
    }

    public final void onReviewFailure(Exception e) {
        AppLog.logMessage(screenTagPrefix + " openInAppReviewPopUp", e.getLocalizedMessage());
    }

    /**
     * The outcome of the launched review flow is not acted on.
     */
    public static void onReviewLaunched(com.google.android.gms.tasks.Task<Void> t) {
    }

    private void showRatingDialog() {
        UiHelper.showDialogIf(
                true,
                RatingDialogFragment.newInstance(),
                getSupportFragmentManager(),
                RatingDialogFragment.TAG
        );
    }

    /**
     * Settings and clients are applied, and observers registered, before the first openUrl so that
     * load uses them.
     */
    private void setup() {
        webView = dataBinding.webView;
        final Toolbar toolbar = findViewById(R.id.toolbar);
        final View navigation = toolbar.findViewById(R.id.btn_navigate_back);
        navigation.setOnClickListener(this::onNavigationClick);
        setupWebView();
        setupMutableLiveData();
        openUrl(currentUrl);
    }

    /**
     * Ends this screen, then calls finishIfTaskRoot.
     */
    public final void onNavigationClick(View v) {
        finish();
        finishIfTaskRoot();
    }


    private void setupMutableLiveData() {
        webChromeClient.getProgress().observe(
                this, level -> updateProgress(level)
        );
        viewModel.getDbTopShopId().observe(
                this, dbshopId -> onTopShopIdChanged(dbshopId)
        );
        viewModel.getShopGenreType().observe(
                this, genre -> onShopGenreChanged(genre)
        );
    }

    /**
     * Null progress values are ignored.
     */
    public final void updateProgress(final Integer level) {
        if (level == null) return;
        viewModel.setProgress(level);
    }

    public final void onTopShopIdChanged(final String dbShopId) {
        viewModel.updateShopGenreType(dbShopId);
    }

    /**
     * A null genre loads nothing, so the shop waits until the genre resolves. The same genre id
     * goes to the shop load and to App's browsing genre.
     */
    public final void onShopGenreChanged(final String genreType) {
        if (genreType != null) {
            final int genreId = viewModel.convertGenreToId(genreType);
            viewModel.loadShop(viewModel.getCurrentShopId().get(), genreId);
            app.setBrowsingGenre(genreId);
        }
    }

    /**
     * Null is ignored. Offline, the checks run on "about:blank" instead of the requested URL. The
     * checks are ordered: external browser, then privacy custom tab (both close this screen), then
     * login redirect, then the view model.
     */
    public final void openUrl(final String url) {
        if (null == url) return;
        String newUrl = url;
        if (!DeviceUtils.helper.isNetworkExists(this)) {
            newUrl = "about:blank";
        }

        if (viewModel.shouldOpenExternally(newUrl)) {
            Navigation.openExternalWebBrowser(this, newUrl);
            finish();
        } else if (viewModel.isPrivacyUrl(newUrl)) {
            openInCustomTab(newUrl);
            finish();
        } else if (viewModel.shouldRedirectMypage(newUrl)) {
            startLoginWithUrl(newUrl);
        } else {
            viewModel.openUrl(newUrl);
        }
    }

    /**
     * Requires webView, which is null after onDestroy.
     */
    public final void loadUrlInWebView(String url) {
        webView.loadUrl(url);
        onUrlLoaded(url);
    }

    public final void onUrlLoaded(final String url) {
    }

    /**
     * Records the event's text as a non-fatal exception, with its URL and version details as
     * custom keys.
     */
    public final void logWebViewError(SslErrorEvent sslErrorEventw) {
        // SSLエラーログ
        final CustomKeysAndValues keys = new CustomKeysAndValues.Builder()
                .putString("url", sslErrorEventw.getUrl())
                .putString("webview_version", sslErrorEventw.getWebviewVersion())
                .putString("chrome_version", sslErrorEventw.getChromeVersion())
                .putInt("google_play_services_version", sslErrorEventw.getPlayServicesVersion())
                .build();
        final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKeys(keys);
        crashlytics.log(sslErrorEventw.toString());
        crashlytics.recordException(new Throwable(sslErrorEventw.toString()));
    }

    /**
     * The intent is built with default options on first use and reused afterwards.
     */
    public final void openInCustomTab(String url) {
        final Uri uri = Uri.parse(url);
        if (customTabsIntent == null) {
            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            customTabsIntent = builder.build();
        }
        customTabsIntent.launchUrl(this, uri);
    }

    /**
     * Back walks the WebView history first. With no history it uses the base back dispatch, then
     * calls finishIfTaskRoot.
     */
    @Override
    public void onBackPressedInternal() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            dispatchBackPressedBypass();
            finishIfTaskRoot();
        }
    }

    public final void showDialog(CommonDialogFragment dialog, String tag) {
        dialog.show(getSupportFragmentManager(), tag);
    }

    @Override
    public int getBindingVariable() {
        return 109;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }
}
