package unnamed;

import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;

/**
 * Callbacks for an area tag list; each method defaults to doing nothing, so implementers override
 * only what they need.
 */
public interface AreaTagListener extends OnRetryClickListener {

    default void onAreaItemClicked(int position, AreaTag areaTag) {
        // no-op
    }

    default void onBackPressed() {
        // no-op
    }

    @Override
    default void onRetryClicked() {
        // no-op
    }
}
