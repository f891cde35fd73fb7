package unnamed;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;

/**
 * Each call creates a new instance. Nothing here is cached or shared.
 */
public class ViewModelModule {

    public AuthWebViewClient provideViewModel(App application, EventBus eventBus) {
        return new AuthWebViewClient(application, eventBus);
    }

    public ViewModelProvider.Factory provideViewModelFactory() {
        return new SingleViewModelFactory();
    }
}
