/*
 * Hosts every search sub-screen in one fragment container and routes between them: the top search
 * fragment, the menu, service, area and railway pickers, and a calendar. Static factory methods
 * build launch intents that carry a tab index, a header string and a map of preselected tags keyed
 * by integer, while the static retainedTags map carries tags from one launch to the next. onCreate
 * runs setup, which hands the intent's tab and tags to the view model, and switchFragment then
 * picks the first fragment from the header extra. Area and railway callbacks step from one
 * AreaType to the next, pushing a fragment at each step, until a final level posts the chosen tag
 * to the view model and pops the area entries. Every back stack change recomputes the view model's
 * title, search flags and cursor from the fragment now visible.
 */
package jp.co.valvilio.beauty.android.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseActivity;
import jp.co.valvilio.beauty.android.ui.common.calendar.CalendarFragment;
import jp.co.valvilio.beauty.android.ui.common.dialog.CommonDialogFragment;
import jp.co.valvilio.beauty.android.ui.search.area.AreaFragment;
import jp.co.valvilio.beauty.android.ui.search.freewordsearch.SearchFragment;
import jp.co.valvilio.beauty.android.ui.search.menu.MenuFragment;
import jp.co.valvilio.beauty.android.ui.search.railway.RailwayFragment;
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultActivity;
import jp.co.valvilio.beauty.android.ui.search.service.ServiceFragment;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivitySearchBinding;
import unnamed.AppLog;
import unnamed.AreaTagListener;
import unnamed.AreaTagListener2;
import unnamed.AreaType;
import unnamed.BooleanFlag;
import unnamed.ClickTrackingEvent;
import unnamed.DeviceUtils;
import unnamed.DialogPresenter;
import unnamed.LifecycleCallbacks;
import unnamed.LocationPermissionHelper;
import unnamed.Navigation;
import unnamed.SearchView;
import unnamed.SearchViewModel2;
import unnamed.ToastUtils;
import unnamed.UiHelper;

/**
 * Acts as the view model's navigator through setNavigator in setup, and listens both for area
 * picks from the area and railway fragments and for back stack changes.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel2> implements SearchView, AreaTagListener2, AreaTagListener, FragmentManager.OnBackStackChangedListener {
    /**
     * Static, so it is shared by every instance. createIntent clears it unless it is called from
     * SearchResultActivity, createSuggestSearchIntent replaces it outright, and setup passes it to
     * applyTopFilters.
     */
    public static LinkedHashMap retainedTags = new LinkedHashMap<>();
    /**
     * Set just before each fragment transaction. showAreaFragment sets it to null when the final
     * area level is reached while the view model is switching.
     */
    public Fragment currentFragment;

    @NonNull
    public static Intent createIntent(@NonNull final Context context, int tabIndex) {
        final Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("FragmentHeader", "エリアや条件で検索する");
        intent.putExtra("tabIndex", tabIndex);
        // A launch from the results screen keeps the retained tags, so that screen can reopen
        // search with its filters. Any other caller starts with an empty map.
        if (!(context instanceof SearchResultActivity)) {
            retainedTags.clear();
        }
        return intent;
    }

    @NonNull
    public static Intent createTagIntent(@NonNull final Context context, int tabIndex, @Nullable final Tag tag, @Nullable final DateTag dateTag) {
        final Intent intent = SearchActivity.createIntent(context, tabIndex);
        // The key depends on the tag's class and on whether its value equals the current-location
        // string. A GPSTag with that value goes under 0. An AreaTag with any other value goes
        // under 15. Everything else goes under 19, including a GPSTag with a different value. A
        // null tag or one with an empty value adds nothing.
        final HashMap<Integer, Tag> selectedTags = new HashMap<>();
        if (tag != null) {
            if (!TextUtils.isEmpty(tag.tagValue())) {
                final String mapsCurrent = context.getString(R.string.search_current_location);
                if (tag instanceof GPSTag && mapsCurrent.equals(tag.tagValue())) {
                    selectedTags.put(0, tag);
                } else if (tag instanceof AreaTag && !mapsCurrent.equals(tag.tagValue())) {
                    selectedTags.put(15, tag);
                } else {
                    selectedTags.put(19, tag);
                }
            }
        }
        // The date tag is stored under key 4 whatever happened to the first tag, so both can be
        // present.
        if (dateTag != null) {
            selectedTags.put(4, dateTag);
        }
        // The map is attached even when it is empty, so setup's hasExtra check is true for every
        // intent built here.
        intent.putExtra("selected_tags", selectedTags);
        return intent;
    }

    @NonNull
    public static Intent createSuggestSearchIntent(
        @NonNull final Context context,
        final Integer tabIndex,
        @Nullable final HashMap<Integer, Tag> selectedTags,
        @Nullable final String switchFragmentTag,
        final LinkedHashMap tags
    ) {
        // tabIndex is unboxed into createIntent's int parameter, so it must not be null.
        // createIntent may clear the old retainedTags before the assignment below installs the
        // caller's map, and setup later reads that map.
        final Intent intent = SearchActivity.createIntent(context, tabIndex);
        intent.putExtra("selected_tags", selectedTags);
        intent.setType("suggest_search");
        // finishWithSelection reads this extra back and forwards it to the results screen. It is
        // null for intents built by the other factories.
        intent.putExtra("switch_fragment_tag", switchFragmentTag);
        retainedTags = tags;
        return intent;
    }

    /**
     * Only the SearchFragment branch turns search on. The other four listed fragments turn it off.
     * Any other fragment, such as the calendar, leaves the flags as they were, and the block at
     * the end acts on the earlier value.
     */
    private void setFragmentViewBehavior(@NonNull final Fragment fragment) {
        if (fragment instanceof SearchFragment) {
            this.viewModel.isSearchEnabled.set(true);
            this.viewModel.isBusy.set(false);
            this.viewModel.keywordField.set("エリアや条件で検索する");
            // Station picks survive a return to the search fragment only while the view model
            // reports a station filter. Selected locations are cleared every time.
            if (!this.viewModel.hasStationFilter()) {
                this.viewModel.selectedStations.clear();
            }
            this.viewModel.selectedLocations.clear();
        } else if (fragment instanceof MenuFragment) {
            this.viewModel.isSearchEnabled.set(false);
            this.viewModel.keywordField.set("メニューを選択する");
        } else if (fragment instanceof ServiceFragment) {
            this.viewModel.keywordField.set("設備・サービスを選択する");
            this.viewModel.isSearchEnabled.set(false);
        } else if (fragment instanceof AreaFragment) {
            this.viewModel.keywordField.set(((AreaFragment) fragment).getTitle());
            this.viewModel.isSearchEnabled.set(false);
        } else if (fragment instanceof RailwayFragment) {
            this.viewModel.keywordField.set(((RailwayFragment) fragment).getTitle());
            this.viewModel.isSearchEnabled.set(false);
        }
        // With search on, the prefecture and the button state are recomputed. Otherwise the button
        // is forced off, whatever selections exist.
        if (this.viewModel.isSearchEnabled.get()) {
            this.viewModel.loadPrefectureSelection();
            this.viewModel.refreshSearchButton();
        } else {
            this.viewModel.isSearchButtonEnabled.set(false);
        }
    }

    private void setKeyboardBehavior(final Fragment fragment) {
        // A null fragment fails instanceof, so the cursor is then hidden.
        this.viewModel.setShowCursor(fragment instanceof SearchFragment);
    }

    /**
     * The back stack listener is registered before switchFragment runs, so the first transaction
     * can already reach onBackStackChanged and set the title and flags.
     */
    private void setup() {
        this.fragmentManager.addOnBackStackChangedListener(this);
        this.viewModel.setNavigator(this);
        setupActionBar();

        final Intent intent = getIntent();
        // Tab 0 is used when the intent has no tabIndex extra.
        final int tabIndex = intent.getIntExtra("tabIndex", 0);
        HashMap<Integer, Tag> selectedTags = null;
        if (intent.hasExtra("selected_tags")) {
            // The unchecked cast relies on the factories storing a HashMap<Integer, Tag>. Without
            // the extra, null is passed on.
            selectedTags = (HashMap<Integer, Tag>) intent.getSerializableExtra("selected_tags");
        }
        this.viewModel.applyTopFilters(tabIndex, selectedTags, retainedTags);
        // All the intent's extras are passed on. Intents from createIntent carry the search
        // header, which switchFragment maps to loadSearchView.
        switchFragment(intent.getExtras());
    }

    private void setupActionBar() {
        setSupportActionBar(this.dataBinding.toolbar);
        this.dataBinding.closeButton.setOnClickListener(view -> {
            onCloseClicked(view);
        });
        this.dataBinding.backButton.setOnClickListener(view -> {
            onBackClicked(view);
        });
    }

    /**
     * Final step of an area pick. A non-null tag is posted as a pending item. The pops use the
     * same strings that showFragmentWithTitle gives area fragments. The inclusive pop of the
     * small-area entry is skipped while switching, but the large-area entry is always popped, and
     * then the title goes back to the search header.
     */
    private void setupFinalAreaSelectionBehavior(@Nullable AreaTag mAreaTag) {
        if (mAreaTag != null) {
            this.viewModel.pendingItems.setValue(mAreaTag);
        }
        if (!this.viewModel.isSwitching.get()) {
            this.fragmentManager.popBackStack("エリア", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        this.fragmentManager.popBackStack("エリアを選択するエリア", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        this.viewModel.keywordField.set("エリアや条件で検索する");
    }

    /**
     * Static accessor for the inherited event bus. The dialog callback in showErrorMessage posts
     * through it.
     */
    public static EventBus getEventBus(SearchActivity searchActivity) {
        return searchActivity.mEventBus;
    }

    @NonNull
    @Override
    public SearchViewModel2 createViewModel() {
        // Scoped to this activity with the inherited factory, so the same view model instance
        // outlives configuration changes.
        return new ViewModelProvider(this, this.viewModelProviderFactory).get(SearchViewModel2.class);
    }

    /**
     * Called by the genreSelection observer. 1 opens the small-area list and 2 opens the railway
     * list, both seeded with an AreaTag built from the view model's prefecture name and id. Other
     * values do nothing.
     */
    public final void showAreaSelection(@NonNull Integer selection) {
        if (selection == 1) {
            Bundle args = new Bundle();
            args.putSerializable("areaTagList", new AreaTag("", this.viewModel.prefectureName.get(), this.viewModel.prefectureId.get(), "", ""));
            args.putString("areaTitle", this.viewModel.prefectureName.get());
            args.putInt("AreaType", AreaType.AREA_SMALL.value);
            args.putString("fragmentName", "エリア");
            args.putString("FragmentHeader", "エリア");
            this.viewModel.switchToFragment(args);
        } else if (selection == 2) {
            Bundle args = new Bundle();
            args.putSerializable("areaTagList", new AreaTag("", this.viewModel.prefectureName.get(), this.viewModel.prefectureId.get(), "", ""));
            args.putString("areaTitle", this.viewModel.prefectureName.get());
            args.putInt("AreaType", AreaType.AREA_RAILWAY.value);
            args.putString("fragmentName", "駅を選択する");
            args.putString("FragmentHeader", "駅を選択する");
            this.viewModel.switchToFragment(args);
        }
    }

    public final void onCloseClicked(View view) {
        this.trackingManager.trackFirebaseBundle(ClickTrackingEvent.SUGGEST_CLOSE_CLICK, null);
        handleCloseAction();
    }

    public final void onBackClicked(View view) {
        this.trackingManager.trackFirebaseBundle(ClickTrackingEvent.SUGGEST_BACK_CLICK, null);
        onBackPressedInternal();
    }

    /**
     * Uses REPLACE instead of HIDE_PARENT, and always builds the fragment from the launching
     * intent's extras, not from any args handed to switchFragment.
     */
    public final void loadSearchView() {
        final int backStackCount = this.fragmentManager.getBackStackEntryCount();
        AppLog.logMessage(this.screenTagPrefix, "loadSearchView: " + backStackCount);
        final Fragment searchFragment = SearchFragment.newInstance(getIntent().getExtras());
        currentFragment = searchFragment;
        addFragment(BaseActivity.FragmentOperation.REPLACE, searchFragment, R.id.fragment_container, getFragmentTitle(searchFragment));
    }

    public final void observeAreaSelection() {
        this.viewModel.genreSelection.observe(this, (Observer<Integer>) integer -> showAreaSelection(integer));
    }

    /**
     * Any fragment other than area or railway, including menu and service, gets the search header
     * as its title.
     */
    public final String getFragmentTitle(@NonNull final Fragment fragment) {
        if (fragment instanceof SearchFragment) {
            return "エリアや条件で検索する";
        } else if (fragment instanceof AreaFragment) {
            return "エリア";
        } else if (fragment instanceof RailwayFragment) {
            return "駅を選択する";
        }
        return "エリアや条件で検索する";
    }

    /**
     * Example: with 2 back stack entries and the search fragment on top, the activity finishes
     * without setting a result. With 0 or 1 entries it goes through handleCloseAction. Any other
     * visible fragment falls through to the base class's back handling.
     */
    @Override
    public void onBackPressedInternal() {
        final Fragment fragment = this.fragmentManager.findFragmentById(R.id.fragment_container);
        final int count = this.fragmentManager.getBackStackEntryCount();
        if (count <= 1 && fragment instanceof SearchFragment) {
            handleCloseAction();
        } else if (count > 0 && fragment instanceof SearchFragment) {
            finish();
        } else {
            dispatchBackPressedBypass();
        }
    }

    @Override
    public void onAreaTagSelected(int areaType, @NonNull AreaTag mAreaTag) {
        if (areaType == AreaType.AREA_RAILWAY.value) {
            areaType = AreaType.AREA_STATION.value;
        } else if (areaType == AreaType.AREA_STATION.value) {
            setupFinalAreaSelectionBehavior(new AreaTag(mAreaTag.getName(), mAreaTag.getPrefecture(), mAreaTag.getId(), mAreaTag.getUrl(), mAreaTag.getTypeName()));
            return;
        }
        showAreaFragment(mAreaTag, areaType);
    }

    @Override
    public void openSalonTop(@NonNull String salonId, @NonNull String urlSlug) {
        Navigation.navigator.openSalonTopActivity(this, null, salonId, urlSlug, null, null, null);
    }

    @Override
    public void finishWithSelection(int genreIndex, @Nullable HashMap<Integer, Tag> selectedTags) {
        // Opens results with the current selections and stations, and then finishes so that search
        // leaves the task.
        Navigation.openSearchResultScreen(
            this,
            genreIndex,
            null,
            null,
            selectedTags,
            getIntent().getStringExtra("switch_fragment_tag"),
            null,
            this.viewModel.getSelectedStations());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 107, and only while the search fragment fills the container.
        if (requestCode == 107 && this.fragmentManager.findFragmentById(R.id.fragment_container) instanceof SearchFragment) {
            this.viewModel.setKeyBoardVisibilityObserver();
        }
    }

    @Override
    public void showCalendar(@NonNull DateTag dateTag) {
        // The suggestions flag comes from onFirstSelectionEvent. The calendar hides the current
        // base fragment, and its class name is used as the transaction title.
        final CalendarFragment calendar = CalendarFragment.newInstance(dateTag, this.viewModel.isSuggestionsEnabled.get(), false, 29);
        performFragmentTransaction(
            BaseActivity.FragmentOperation.HIDE_PARENT,
            UiHelper.findBaseFragment(this.fragmentManager, R.id.fragment_container),
            calendar,
            R.id.fragment_container,
            calendar.getClass().getSimpleName());
    }

    @Override
    public void onAreaItemClicked(int areaType, @NonNull AreaTag mAreaTag) {
        if (areaType == AreaType.AREA_LARGE.value) {
            areaType = AreaType.AREA_MIDDLE.value;
        } else if (areaType == AreaType.AREA_MIDDLE.value) {
            areaType = AreaType.AREA_RAILWAY_STATION_SELECTION.value;
            mAreaTag = new AreaTag(mAreaTag.getName(), mAreaTag.getName(), mAreaTag.getId(), mAreaTag.getUrl(), mAreaTag.getTypeName());
        } else if (areaType == AreaType.AREA_SMALL.value) {
            setupFinalAreaSelectionBehavior(new AreaTag(mAreaTag.getName(), mAreaTag.getPrefecture(), mAreaTag.getId(), mAreaTag.getUrl(), mAreaTag.getTypeName()));
            return;
        }
        showAreaFragment(mAreaTag, areaType);
    }

    @Override
    public void onBackStackChanged() {
        // When the container is empty, for example after the last entry is popped, nothing is
        // updated.
        final Fragment visibleFragment = this.fragmentManager.findFragmentById(R.id.fragment_container);
        if (visibleFragment == null) {
            return;
        }
        AppLog.logMessage(this.screenTagPrefix, "Fragment: " + visibleFragment.getTag() + "BackStackCount: " + this.fragmentManager.getBackStackEntryCount());
        setFragmentViewBehavior(visibleFragment);
        setKeyboardBehavior(visibleFragment);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup();
        observeAreaSelection();
        UiHelper.applyWindowInsets(this.dataBinding.rootLayout);
    }

    @Override
    public void onDestroy() {
        this.fragmentManager = null;
        this.currentFragment = null;
        this.viewModel.completeSuggestions();
        // Observers are removed before the value is set to null, so showAreaSelection never
        // receives null from here to unbox.
        if (this.viewModel.genreSelection != null) {
            this.viewModel.genreSelection.removeObservers(this);
            this.viewModel.genreSelection.setValue(null);
        }
        if (this.viewModel.specialties != null) {
            this.viewModel.specialties.removeObservers(this);
            this.viewModel.specialties.setValue(null);
        }
        if (this.viewModel.appMaster != null) {
            this.viewModel.appMaster.set(null);
        }
        if (this.viewModel.selectedStations != null) {
            this.viewModel.selectedStations.clear();
        }
        if (this.fragmentManager != null) {
            this.fragmentManager.removeOnBackStackChangedListener(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onFirstSelectionEvent(@NonNull final BooleanFlag firstSelectionEvent) {
        this.viewModel.isSuggestionsEnabled.set(firstSelectionEvent.getValue());
    }

    @Override
    public void onLocationChanged(@Nullable Location location) {
        super.onLocationChanged(location);
        // A valid fix is handed to the view model as a pending result. A null fix only shows an
        // error toast.
        if (location != null) {
            this.viewModel.pendingResults.setValue(location);
        } else {
            ToastUtils.showToast(R.string.search_location_error);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the exit animation and hides the keyboard from the search field every time the
        // activity pauses.
        overridePendingTransition(R.anim.animation_none, R.anim.search_slide_down);
        DeviceUtils.helper.hideKeyboard(this, this.dataBinding.searchInput);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is ignored. Location waiting starts only when permission is granted at
        // this point.
        if (!LocationPermissionHelper.isLocationAllowed(this)) {
            return;
        }
        startLocationWaitBlocking(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        setKeyboardBehavior(this.fragmentManager.findFragmentById(R.id.fragment_container));

        // Runs on every resume, after the cursor is recomputed for the visible fragment.
        this.viewModel.saveGenre();
    }

    @Override
    public void openWebFragment(@Nullable String url) {
        Navigation.openWebViewScreen(this, url);
    }

    @Override
    public void showErrorMessage(@Nullable final String message) {
        showCommonDialog(null, message, getString(R.string.search_dialog_ok), new LifecycleCallbacks() {
            @Override
            public void onStop() {
                // When the dialog stops, a DialogPresenter with null is posted on the activity's
                // event bus.
                getEventBus(SearchActivity.this).post(new DialogPresenter(null));
            }
        });

    }

    @Override
    public void switchFragment(@Nullable Bundle args) {
        if (args == null) {
            loadSearchView();
            return;
        }
        final String fragmentName = args.getString("FragmentHeader", "エリアや条件で検索する");
        switch (fragmentName) {
            case "設備・サービスを選択する":
                currentFragment = ServiceFragment.newInstance(args);
                showFragmentWithTitle("設備・サービスを選択する");
                break;
            case "メニューを選択する":
                currentFragment = MenuFragment.Companion.newInstance(args);
                showFragmentWithTitle("メニューを選択する");
                break;
            case "エリア":
                currentFragment = AreaFragment.newInstance(args);
                String areaTitle = "エリア";
                // With no AreaType extra this reads 0. Only AREA_LARGE gets the large-area title
                // that setupFinalAreaSelectionBehavior pops.
                final int areaType = args.getInt("AreaType");
                if (areaType == AreaType.AREA_LARGE.value) {
                    areaTitle = "エリアを選択するエリア";
                }
                showFragmentWithTitle(areaTitle);
                break;
            case "駅を選択する":
                currentFragment = RailwayFragment.newInstance(args);
                // The selected stations are added to the bundle after the fragment is built from
                // it.
                args.putSerializable("selected_stations", this.viewModel.getSelectedStations());
                showFragmentWithTitle(getFragmentTitle(currentFragment));
                break;
            case "エリアや条件で検索する":
                loadSearchView();
                break;
            default:
                break;
        }
    }

    @Override
    public void clearSelection() {
        // Only shows a one-button dialog with the station-limit message. No selection state is
        // changed here.
        CommonDialogFragment fragment = CommonDialogFragment.newInstance(getResources().getString(R.string.search_station_limit),
            "", getResources().getString(R.string.search_dialog_ok));

        fragment.show(getSupportFragmentManager(), "commonDialog");
    }

    @Override
    public void requestLocation() {
        // Returns quietly when checkLocationReady reports that location cannot be used yet.
        if (!checkLocationReady()) {
            return;
        }
        startLocationWaitBlocking(true);
    }

    /**
     * Hides the current base fragment behind currentFragment and tags the transaction with the
     * given title, the same strings that setupFinalAreaSelectionBehavior pops by.
     */
    public final void showFragmentWithTitle(@NonNull String title) {
        performFragmentTransaction(
            BaseActivity.FragmentOperation.HIDE_PARENT,
            UiHelper.findBaseFragment(this.fragmentManager, R.id.fragment_container),
            this.currentFragment,
            R.id.fragment_container,
            title);
    }

    public final void handleCloseAction() {
        // As the task root, the activity searches through the view model instead of finishing.
        // Otherwise it returns RESULT_CANCELED with the current genre index under tabIndex.
        if (isTaskRoot()) {
            this.viewModel.trackAndSearch();
        } else {
            final Intent result = new Intent();
            result.putExtra("tabIndex", (Serializable) this.viewModel.genreIndex.get());
            setResult(Activity.RESULT_CANCELED, result);
            finish();
        }
    }

    public final void showAreaFragment(AreaTag mAreaTag, int type) {
        final Bundle args = new Bundle();
        args.putSerializable("areaTagList", mAreaTag);
        args.putInt("AreaType", type);
        // RAILWAY and STATION types open a railway list. The RAILWAY_STATION_SELECTION type either
        // ends the flow while switching or opens a railway or area list according to
        // isRailwaySelection, and it reports the location in both cases. Every other type opens
        // the next area list.
        if (type == AreaType.AREA_RAILWAY.value || type == AreaType.AREA_STATION.value) {
            currentFragment = RailwayFragment.newInstance(args);
            args.putString("areaTitle", mAreaTag.getName());
        } else if (type == AreaType.AREA_RAILWAY_STATION_SELECTION.value) {
            if (this.viewModel.isSwitching.get()) {
                currentFragment = null;
                setupFinalAreaSelectionBehavior(null);
            } else {
                args.putSerializable("selected_stations", this.viewModel.getSelectedStations());
                currentFragment = this.viewModel.isRailwaySelection.get() ? RailwayFragment.newInstance(this.viewModel.addAreaTypeArgs(args)) : AreaFragment.newInstance(this.viewModel.addAreaTypeArgs(args));
                args.putString("areaTitle", mAreaTag.getName());
            }
            // Runs whether or not a fragment is shown, so the chosen location is recorded even
            // when the flow ends.
            this.viewModel.onLocationSelected(mAreaTag, null, null, false);
        } else {
            args.putString("areaTitle", mAreaTag.getName());
            args.putBoolean("navigateFromPrefecture", this.viewModel.isSwitching.get());
            currentFragment = AreaFragment.newInstance(args);
        }
        // Skipped when the final selection already ended the flow above.
        if (currentFragment != null) {
            performFragmentTransaction(
                BaseActivity.FragmentOperation.HIDE_PARENT,
                UiHelper.findBaseFragment(this.fragmentManager, R.id.fragment_container),
                currentFragment,
                R.id.fragment_container,
                getFragmentTitle(currentFragment));
        }
    }

    @Override
    public int getBindingVariable() {
        return 77;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}
