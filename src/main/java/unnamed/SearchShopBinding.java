/*
 * Abstract base for a shop search layout binding that exposes its title, subtitle and result list
 * views and holds two view models. The getters return the stored fields, which stay null unless a
 * subclass stores a value. The constructor forwards the local field count to ViewDataBinding and
 * keeps the three views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchShopBinding extends ViewDataBinding {

  public final RecyclerView resultList;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public SearchResultViewModel mSearchResultVM;

  public SearchShopViewModel mShopDetailVM;

  public SearchShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
      RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resultList = resultList;
  }

  @Nullable
  public SearchResultViewModel getSearchResultVM() {
    return mSearchResultVM;
  }

  @Nullable
  public SearchShopViewModel getShopDetailVM() {
    return mShopDetailVM;
  }

  public abstract void setSearchResultVM(@Nullable SearchResultViewModel searchResultVM);

  public abstract void setShopDetailVM(@Nullable SearchShopViewModel shopDetailVM);
}
