/*
 * Combines four listener and view roles and adds a callback that asks for more list items.
 */
package unnamed;

public interface PagingListener extends ShopListView, OnRetryClickListener, SearchListener, BannerClickListener {

	void onLoadMoreList();
}
