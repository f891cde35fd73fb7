/*
 * Writes a supplied LinearLayoutManager straight into an AreaFragment's layoutManager field,
 * through the single static setter the class holds.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import jp.co.valvilio.beauty.android.ui.search.area.AreaFragment;

public abstract class AreaFragmentInjector {

    public static void injectLayoutManager(AreaFragment fragment, LinearLayoutManager layoutManager) {
        fragment.layoutManager = layoutManager;
    }
}
