/*
 * Static setters that each write one supplied object straight into a field of a hair fragment,
 * with no checks or other work.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import jp.co.valvilio.beauty.android.ui.top.tabs.hair.HairFragment;

public abstract class HairFragmentInjector {
    /**
     * Stores the repository in the fragment's hairDelegate field.
     */
    public static void setViewModel(HairFragment hairFragment, SearchQueryRepository SearchQueryRepository) {
        hairFragment.hairDelegate = SearchQueryRepository;
    }

    public static void setHairList(HairFragment hairFragment, BrowsingRepository BrowsingRepository) {
        hairFragment.catalogSettings = BrowsingRepository;
    }

    public static void setLayoutManager(HairFragment hairFragment, GridLayoutManager gridLayoutManager) {
        hairFragment.gridLayoutManager = gridLayoutManager;
    }

    /**
     * Stores the search adapter in the fragment's catalogAdapter field.
     */
    public static void setImageLoader(HairFragment hairFragment, CatalogSearchAdapter catalogSearchAdapter) {
        hairFragment.catalogAdapter = catalogSearchAdapter;
    }
}
