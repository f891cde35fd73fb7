/*
 * Holds one ObservableBoolean, starting false, that callers read and change through getFlag.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

public final class ObservableFlagHolder {
    public final ObservableBoolean flag = new ObservableBoolean(false);

    public final ObservableBoolean getFlag() {
        return this.flag;
    }
}
