package unnamed

import androidx.databinding.ObservableBoolean

/**
 * The reservation steps' loading flag, observable by the step toolbar's progress bar.
 */
class ObservablesUiStateHolder {
    val flag = ObservableBoolean(false)
}
