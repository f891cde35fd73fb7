/*
 * ViewModel factory that only knows ProgressViewModel: an exact class match returns a new
 * instance, and any other class, subclasses included, throws IllegalArgumentException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SingleViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public ViewModel create(Class cls) {
        if (cls == ProgressViewModel.class) {
            return new ProgressViewModel();
        }
        throw new IllegalArgumentException(
                "Requested view model is not meant to be initialized from this factory");
    }
}
