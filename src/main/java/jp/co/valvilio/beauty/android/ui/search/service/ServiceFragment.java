/*
 * Shows a list of facility and service options inside a ViewFlipper and lets the user pick
 * several, then hands the selection back through the event bus. The selection lives in a view
 * model scoped to the activity, so other screens of that activity share it; setup replaces its
 * contents with the preselected map passed in the arguments. The view model's
 * hasSelectedAnyFacility LiveData drives the enabled state and colour of the secondary footer
 * button, which clears the selection. setup must run before showList and the observer, since both
 * use fields it assigns.
 */
package jp.co.valvilio.beauty.android.ui.search.service;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;

import unnamed.FacilityServiceAdapter;
import unnamed.FacilitySelectionViewModel;
import unnamed.MenuServiceBinding;
import unnamed.ServiceMapHolder;

/**
 * The fragment for selecting a service option
 */
public class ServiceFragment
    extends BaseFragment<MenuServiceBinding, FacilitySelectionViewModel> {

  @NonNull
  public static final String SERVICE_FRAGMENT_TAG = "設備・サービスを選択する";

  /**
   * Argument key whose value is read with getParcelableArrayList as the full list of options.
   */
  @NonNull
  public static final String ALL_FACILITIES = "all_facilities";

  /**
   * Argument key whose value is read with getSerializable and cast to a HashMap of preselected
   * entries.
   */
  @NonNull
  public static final String SELECTED_FACILITIES = "selected_facilities";

  /**
   * ViewFlipper child index that holds the list; showList switches to it.
   */
  private static final int POSITION_LIST = 1;

  public ViewFlipper viewFlipper;

  /**
   * Copy of the preselected map taken from the arguments. It is copied into the view model in
   * setup and cleared in onDestroyView, which leaves the view model's map untouched.
   */
  public LinkedHashMap selectedFacilities;

  public FacilityServiceAdapter adapter;
  public RecyclerView recyclerView;
  public List allFacilities;

  /**
   * The Bundle should carry ALL_FACILITIES and SELECTED_FACILITIES, because setup reads both keys.
   */
  @NonNull
  public static ServiceFragment newInstance(@NonNull Bundle args) {
    ServiceFragment serviceFragment = new ServiceFragment();
    serviceFragment.setArguments(args);
    return serviceFragment;
  }

  /**
   * The adapter is attached before it gets data, so the first setUpdatedData call reaches a
   * RecyclerView that is already bound.
   */
  @SuppressLint("NotifyDataSetChanged")
  private void setup() {
    viewFlipper = binding.viewFlipper;
    recyclerView = binding.recyclerView;
    adapter = new FacilityServiceAdapter(viewModel);
    recyclerView.setAdapter(adapter);
    viewBundle = getArguments();
    if (viewBundle != null) {
      allFacilities = viewBundle.getParcelableArrayList(ALL_FACILITIES);
    }
    // Wraps the deserialized map in a new LinkedHashMap, which keeps the iteration order the
    // HashMap had at copy time.
    selectedFacilities = new LinkedHashMap(
        (HashMap) viewBundle.getSerializable(SELECTED_FACILITIES));
    adapter.setUpdatedData(allFacilities, null, 0);

    // Clear before putAll so entries left in the activity-scoped view model by an earlier visit do
    // not mix with this screen's preselection. Recomputing the flag afterwards makes the footer
    // match the seeded state.
    viewModel.selectedFacilities.clear();
    viewModel.selectedFacilities.putAll(selectedFacilities);
    viewModel.updateHasSelectedAnyFacility();

    binding.footerView.primaryButton.setOnClickListener(view -> onConfirmClick(view));
    binding.footerView.secondaryButton.setOnClickListener(view -> onClearClick(view));
  }

  /**
   * Runs from the LiveData observer. When any facility is selected it enables the secondary button
   * with black text, otherwise it disables it with gray text.
   */
  private void updateConfirmButton(Boolean hasSelectedAnyFacility) {
    binding.footerView.secondaryButton.setEnabled(hasSelectedAnyFacility);
    binding.footerView.secondaryButton.setTextColor(
        hasSelectedAnyFacility ? ContextCompat
            .getColor(requireContext(), R.color.black_text)
            : ContextCompat.getColor(requireContext(), R.color.gray_disabled_text));

  }

  /**
   * Empties the shared selection, then redraws every row with notifyDataSetChanged so no row still
   * looks checked. Recomputing the flag disables the clear button through the observer.
   */
  public final void onClearClick(View view) {
    viewModel.selectedFacilities.clear();
    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
    viewModel.updateHasSelectedAnyFacility();

  }

  /**
   * Drops the view references before the base class tears down the view. The local map is cleared
   * here, while the view model keeps its selection.
   */
  @Override
  public void onDestroyView() {
    recyclerView = null;
    adapter = null;
    selectedFacilities.clear();
    allFacilities = null;
    viewFlipper.removeAllViews();
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both calls send the current genre from app with the "search_facility" screen name.
    trackingManager.trackPageView("search", "search_facility", app.getGenre());
    trackingManager.trackScreen(getActivity(), "search_facility", app.getGenre());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setup();
    showList();
    observeHasSelectedAnyFacility();
  }

  private void observeHasSelectedAnyFacility() {
    // Observing with the view lifecycle owner ties the observer to this view, so it is removed
    // when the view is destroyed and re-added on the next onViewCreated.
    viewModel.getHasSelectedAnyFacility().observe(this.getViewLifecycleOwner(), this::updateConfirmButton);
  }

  public final void showList() {
    viewFlipper.setDisplayedChild(POSITION_LIST);
  }

  @NonNull
  @Override
  public FacilitySelectionViewModel getViewModel() {
    // Scoped to the activity rather than the fragment, so the selection outlives this fragment and
    // is shared with anything else that asks the activity's provider for the same class.
    return new ViewModelProvider(getActivity(), viewModelFactory)
        .get(FacilitySelectionViewModel.class);
  }

  @Override
  public int getBindingVariable() {
    return 90;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_menu;
  }

  /**
   * Takes the current view-model selection, pops this fragment if it is visible, then posts a
   * ServiceMapHolder so subscribers receive the chosen entries.
   */
  public final void onConfirmClick(final View view) {
    LinkedHashMap selectedFacilities = viewModel.selectedFacilities;
    ServiceMapHolder serviceVM = new ServiceMapHolder(selectedFacilities);
    popBackStackIfVisible();
    eventBus.post(serviceVM);
  }

}
