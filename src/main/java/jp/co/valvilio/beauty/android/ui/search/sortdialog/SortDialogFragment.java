/*
 * A dialog anchored to the bottom of the screen for choosing a shop sort order. newInstance packs
 * the current sort plus geolocation and free-word flags into arguments, and onViewCreated copies
 * them into the view model's observable fields. Tapping an option only changes viewModel.shopSort;
 * nothing leaves the dialog until submit posts a ShopSortDialogViewModel on the event bus and
 * dismisses. Exit dismisses without posting. The view model is scoped to this fragment, so a
 * pending choice survives recreation.
 */
package jp.co.valvilio.beauty.android.ui.search.sortdialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseDialogFragment;

import unnamed.ShopSort;
import unnamed.ShopSortDialogViewModel;
import unnamed.SortFragmentBinding;
import unnamed.SortFragmentViewModel;
import unnamed.SortNavigator;

public class SortDialogFragment extends
    BaseDialogFragment<SortFragmentBinding, SortFragmentViewModel> implements
    SortNavigator {

  public static final String TAG = "SortDialogFragment";

  /**
   * The keys "shop_sort", "geo_location" and "has_free_word" must match the ones read back in
   * onViewCreated.
   */
  public static SortDialogFragment newInstance(final ShopSort shopSort,
      final boolean hasGeolocation,
      final boolean hasFreeWord) {
    SortDialogFragment dialogFragment = new SortDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("shop_sort", shopSort);
    bundle.putBoolean("geo_location", hasGeolocation);
    bundle.putBoolean("has_free_word", hasFreeWord);
    dialogFragment.setArguments(bundle);
    return dialogFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    setupDialogWindow();
    super.onCreate(savedInstanceState);
    // Sets a style with no title bar and the sort dialog theme.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SortDialogTheme);
  }

  @Override
  public void onExitDialogClick() {
    dismissDialog();
  }

  @Override
  public void onItemSelected(@NonNull View v) {
    ShopSort shopSortSelected;
    switch (v.getId()) {
      case R.id.text_distance:
        shopSortSelected = ShopSort.DISTANCE;
        break;
      case R.id.text_review:
        shopSortSelected = ShopSort.REVIEWS;
        break;
      case R.id.text_popular:
        shopSortSelected = ShopSort.POPULAR;
        break;
      case R.id.text_cheaper:
        shopSortSelected = ShopSort.CHEAPER;
        break;
      case R.id.text_relevancy:
        shopSortSelected = ShopSort.RELEVANCY;
        break;
      default:
        shopSortSelected = ShopSort.RECOMMENDED;
    }
    viewModel.shopSort.set(shopSortSelected);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reports both the screen and the page view as "sort_order", tagged with the current genre.
    trackingManager.trackScreen(getActivity(), "sort_order", app.getGenre());
    trackingManager.trackPageView("search_result", "sort_order", app.getGenre());
  }

  @Override
  public void onSubmitClick() {
    // Posts the dialog itself together with the sort held at this moment, then closes.
    eventBus.post(new ShopSortDialogViewModel(this, viewModel.shopSort.get()));
    dismissDialog();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel.setNavigator(this);
    setupDialog();
    // The flags are always refreshed from the arguments, since they do not change for this dialog
    // instance.
    viewModel.geoLocation.set(getArguments().getBoolean("geo_location"));
    viewModel.hasFreeWord
        .set(getArguments().getBoolean("has_free_word"));
    // Seeds the sort from the arguments only on first creation, or when the view model has none.
    // After a rotation, the choice the user made in the dialog is kept instead of being reset to
    // the initial sort.
    if (savedInstanceState == null || viewModel.shopSort.get() == null) {
      viewModel.shopSort.set((ShopSort) getArguments().getSerializable("shop_sort"));
    }
  }

  /**
   * Puts the window at the bottom, applies the dialog animation, and makes it full width with a
   * height that wraps its content.
   */
  private void setupDialog() {
    window.setGravity(Gravity.BOTTOM);
    window.getAttributes().windowAnimations = R.style.SortDialogAnimation;
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @NonNull
  @Override
  public SortFragmentViewModel getViewModel() {
    // Scoped to this dialog, so its state is separate from any other screen's sort view model.
    return new ViewModelProvider(this, viewModelFactory).get(SortFragmentViewModel.class);
  }

  @Override
  public int getBindingVariable() {
    return 93;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_sort;
  }
}
