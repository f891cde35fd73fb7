package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the sign-up screen binding (activity_signup): the web view that shows the sign-up page
 * and the progress bar above it, driven by the screen's ProgressViewModel.
 */
public abstract class SignUpActivityBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final WebView webView;

    public final ProgressBar progressBar;

    @Nullable
    public ProgressViewModel mSingupActivityVM;

    public SignUpActivityBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout, WebView webView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Nullable
    public ProgressViewModel getSingupActivityVM() {
        return this.mSingupActivityVM;
    }

    public abstract void setSingupActivityVM(@Nullable ProgressViewModel singupActivityVM);
}
