package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the web screen (activity_webview): the content column the window insets go to,
 * the page-load progress bar, the toolbar and the web view. The subclass stores the view model in
 * setWebActivityVM.
 */
public abstract class WebViewActivityBinding extends ViewDataBinding {

    public final LinearLayout contentView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;
    public ShopViewModel2 webActivityVM;

    public WebViewActivityBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentView, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Nullable
    public ShopViewModel2 getWebActivityVM() {
        return webActivityVM;
    }

    public abstract void setWebActivityVM(@Nullable ShopViewModel2 webActivityVM);
}
