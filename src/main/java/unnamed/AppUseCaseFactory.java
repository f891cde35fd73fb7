package unnamed;

import jp.co.valvilio.beauty.android.common.App;

public abstract class AppUseCaseFactory implements Provider2 {
   public static AppUseCase createUseCase(FactoryHolder viewModel, App application, EventListener param) {
      // A null from provideViewModel is rejected instead of being returned.
      return (AppUseCase) Preconditions.checkNotNull(viewModel.provideViewModel(application, param));
   }
}
