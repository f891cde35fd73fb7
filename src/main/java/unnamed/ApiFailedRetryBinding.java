package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the api-failed retry layout (layout_api_failed_retry): one retry button whose click goes
 * to the navigator. Included by the list screens under their own field names.
 */
public abstract class ApiFailedRetryBinding extends ViewDataBinding {
    public final AppCompatButton retryButton;

    @Nullable
    public OnRetryClickListener navigator;

    public ApiFailedRetryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
    }

    @Nullable
    public OnRetryClickListener getNavigator() {
        return this.navigator;
    }

    public abstract void setNavigator(@Nullable OnRetryClickListener navigator);
}
