package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.beauty.android.R;

/**
 * Binding for R.layout.activity_webview. Slot 0 is the root (the content column), slot 1 the
 * progress bar (tag binding_1), which follows the view model's progress and hides at 100; the
 * toolbar and the web view are found by id.
 */
public class ActivityWebviewBinding extends WebViewActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    private long dirtyFlags = -1L;

    public ActivityWebviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (ProgressBar) bindings[1], (Toolbar) bindings[2], (WebView) bindings[3]);
        this.contentView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 109) {
            setWebActivityVM((ShopViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWebActivityVM(@Nullable ShopViewModel2 webActivityVM) {
        this.webActivityVM = webActivityVM;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        final ShopViewModel2 viewModel = this.webActivityVM;
        final ObservableInt progress = viewModel == null ? null : viewModel.getProgress();
        updateRegistration(0, progress);
        final int level = progress == null ? 0 : progress.get();
        this.progressBar.setProgress(level);
        this.progressBar.setVisibility(level < 100 ? View.VISIBLE : View.GONE);
    }
}
