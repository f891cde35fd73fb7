/*
 * Static setters that write collaborators straight into a NailFragment's fields, one field per
 * method. Each method sets the field its body names: injectAdapter sets banner, injectPresenter
 * sets helper, injectLayoutManager sets layoutManager and injectTracker sets catalogAdapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.beauty.android.ui.top.tabs.nail.NailFragment;

public abstract class NailFragmentInjector {

   public static void injectAdapter(NailFragment instance, SearchQueryRepository searchQueryRepository) {
      instance.banner = searchQueryRepository;
   }
   public static void injectPresenter(NailFragment instance, BrowsingRepository browsingRepo) {
      instance.helper = browsingRepo;
   }
   public static void injectLayoutManager(NailFragment instance, RecyclerView.LayoutManager manager) {
      instance.layoutManager = manager;
   }
   public static void injectTracker(NailFragment instance, CatalogSearchAdapter catalogAdapter) {
      instance.catalogAdapter = catalogAdapter;
   }
}
