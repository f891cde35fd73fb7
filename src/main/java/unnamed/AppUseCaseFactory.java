/*
 * Static helper that passes the App and EventBus to a ViewModelModule and returns the
 * AuthWebViewClient it builds, via Preconditions.checkNotNull.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import jp.co.valvilio.beauty.android.common.App;

public abstract class AppUseCaseFactory implements Provider2 {
   public static AuthWebViewClient createUseCase(ViewModelModule viewModel, App application, EventBus param) {
      return Preconditions.checkNotNull(viewModel.provideViewModel(application, param));
   }
}
