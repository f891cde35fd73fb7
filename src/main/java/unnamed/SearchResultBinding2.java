/*
 * Abstract data binding for the search result layout. It holds final references to fourteen views
 * and one nested ErrorMessageBinding, plus two view-model variables. One is a
 * ReservationSearchViewModel and the other a SalonSearchViewModel. The setters are abstract, for
 * the generated subclass. The getters return the fields, which are null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SearchResultBinding2 extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final Guideline guideline;

  /**
   * Typed as a nested ErrorMessageBinding, not a View, so its own views are reached through that
   * binding.
   */
  public final ErrorMessageBinding mapView;

  /**
   * Filled from the constructor parameter emptyLayout. The field and parameter names differ.
   */
  public final LinearLayout layoutEmptyList;

  public final ProgressBar progressBar;

  public final AppCompatButton retryButton;

  public final RecyclerView resultList;

  public final FragmentContainerView fragmentContainer;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView countText;

  public final AppCompatTextView sortText;

  public final View divider;

  public final ViewSwitcher viewSwitcher;

  /**
   * Both view-model fields are public and not final, so they can be assigned directly as well as
   * through the setters.
   */
  public ReservationSearchViewModel searchResultActivityVM;

  public SalonSearchViewModel searchResultMapsVM;

  /**
   * Parameters are stored strictly by position, so a caller must pass the views in exactly this
   * order.
   */
  public SearchResultBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, AppCompatTextView titleText, AppCompatTextView subtitleText,
      Guideline guideline, ErrorMessageBinding mapView, LinearLayout emptyLayout,
      ProgressBar progressBar, AppCompatButton retryButton, RecyclerView resultList,
      FragmentContainerView fragmentContainer, ConstraintLayout rootLayout,
      AppCompatTextView countText, AppCompatTextView sortText, View divider,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
    this.mapView = mapView;
    this.layoutEmptyList = emptyLayout;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.resultList = resultList;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.sortText = sortText;
    this.divider = divider;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Abstract; whether it stores into searchResultActivityVM is up to the subclass.
   */
  public abstract void setSearchResultActivityVM(@Nullable ReservationSearchViewModel searchResultActivityVM);

  @Nullable
  public ReservationSearchViewModel getSearchResultActivityVM() {
    return searchResultActivityVM;
  }

  /**
   * Abstract, like the other setter; getSearchResultMapsVM only reads the field.
   */
  public abstract void setSearchResultMapsVM(@Nullable SalonSearchViewModel searchResultMapsVM);

  @Nullable
  public SalonSearchViewModel getSearchResultMapsVM() {
    return searchResultMapsVM;
  }
}
