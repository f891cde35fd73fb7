/*
 * Runs a free-word and condition search screen: typed text is checked, cut to length and sent to
 * SearchViewModel2 for suggestions, and each reply becomes a list of headed sections shown through
 * tagAdapter. Tapping a list item, or receiving an EventBus result, adds a chip to tagLayout. The
 * TagListener callbacks onTagAdded and onTagRemoved keep viewModel.searchFilters, keyed by tag
 * type, in step with those chips and then rebuild the list. The view model comes from the
 * activity-scoped provider, so searchFilters outlives this view, and applyState replays it into
 * chips when a new view is created. setup runs from onViewCreated once the binding exists, and
 * onDestroyView drops the view references again.
 */
package jp.co.valvilio.beauty.android.ui.search.freewordsearch;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.custom.SuggestTagLayout;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.EmptySalonTag;
import jp.co.valvilio.beauty.android.ui.search.tags.EmptyTag;
import jp.co.valvilio.beauty.android.ui.search.tags.FreeWordTag;
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag;
import jp.co.valvilio.beauty.android.ui.search.tags.HistoryTag;
import jp.co.valvilio.beauty.android.ui.search.tags.MenuListTag;
import jp.co.valvilio.beauty.android.ui.search.tags.MenuServiceHeaderTag;
import jp.co.valvilio.beauty.android.ui.search.tags.MenuTag;
import jp.co.valvilio.beauty.android.ui.search.tags.NavigateAreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.NavigateStationTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SalonTag;
import jp.co.valvilio.beauty.android.ui.search.tags.ServiceListTag;
import jp.co.valvilio.beauty.android.ui.search.tags.ServiceTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SubTypeHeaderTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SubTypeTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SuggestionHeaderTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;
import jp.co.valvilio.beauty.android.ui.search.tags.TagListener;
import jp.co.valvilio.beauty.android.ui.search.tags.TagUtils;
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppLog;
import unnamed.ClickTrackingEvent;
import unnamed.DateTagHolder;
import unnamed.DeviceUtils;
import unnamed.DialogPresenter;
import unnamed.MenuSelectedEvent;
import unnamed.SearchFragmentBinding;
import unnamed.SearchTextRules;
import unnamed.SearchViewModel2;
import unnamed.ServiceMapHolder;
import unnamed.ShopGenre;
import unnamed.StationTagHolder;
import unnamed.StringUtils;
import unnamed.SubType;
import unnamed.SuggestionQuery;
import unnamed.RouteSelectNavigator;
import unnamed.TagLayoutHelper;
import unnamed.TagListAdapter2;

/**
 * Serves as the click listener of the genre buttons, as the TagListener of both the chip layout
 * and the list adapter, and as a RouteSelectNavigator.
 */
public class SearchFragment extends BaseFragment<SearchFragmentBinding, SearchViewModel2> implements RouteSelectNavigator, View.OnClickListener, TagListener {
    public LayoutInflater layoutInflater;
    public RecyclerView recyclerView;
    public SuggestTagLayout tagLayout;
    public Handler handler;
    public LinearLayout resultContainer;
    public AppCompatEditText searchEditText;
    public HorizontalScrollView tagScroll;
    public TagListAdapter2 tagAdapter;
    /**
     * Indexed by viewModel.genreIndex: 0 hair, 1 nail, 2 esthe, 3 relax, matching the indexes
     * onClick assigns. applyState indexes it directly, so a genreIndex outside 0..3 throws there.
     */
    public RadioButton[] genreButtons = new RadioButton[4];
    /**
     * Copy of the edit field's text, refreshed on every change. Most methods read this field
     * rather than the widget, and nested watcher calls update it while setText is still running.
     */
    public String searchText = "";
    /**
     * Cleared when a BARBER subtype chip is added in mens mode on genre 0, and set again when a
     * BARBER chip is removed. While it is false, filled menu sections are left out of
     * buildSuggestTags and updateSuggestions takes its other branch.
     */
    public boolean menuEnabled = true;
    public static final String SEARCH_FRAGMENT_TAG = "エリアや条件で検索する";
    public final long keyboardDelayMillis = 500L;
    public EmptyTag emptyMenuTag;
    /**
     * Default date options built in initTags from viewModel.dateFrom and dateTo. updateTagList
     * shows them only when no DateTag is stored under key 4.
     */
    public List dateTags;
    /**
     * Holds the NAIL or EYELASH name once such a subtype chip is added, and is reset when a
     * non-BARBER subtype chip is removed. It is passed with every submitSearch call.
     */
    public String selectedSubType = "";
    public NavigateAreaTag navigateAreaTag;
    public NavigateStationTag navigateStationTag;
    public GPSTag gpsTag;
    /**
     * The header and placeholder tags are single shared instances made in initTags.
     * buildSuggestTags adds each header at most once per list, because the filled and empty
     * branches for a category exclude each other.
     */
    public SuggestionHeaderTag areaHeaderTag;
    public SuggestionHeaderTag stationHeaderTag;
    public SuggestionHeaderTag salonHeaderTag;
    public SuggestionHeaderTag menuHeaderTag;
    public MenuServiceHeaderTag menuServiceHeaderTag;
    public MenuTag menuTag;
    public ServiceTag serviceTag;
    public SubTypeHeaderTag subTypeHeaderTag;
    public EmptyTag emptySalonTag;
    public EmptyTag emptyAreaTag;
    public EmptyTag emptyStationTag;
    /**
     * Keeps searchText current and, after each edit, validates the text, cuts it to length and
     * asks for suggestions. Each setText inside this watcher re-enters it with the new text before
     * the outer call goes on.
     */
    public final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //Not Used
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A deletion (before of 1 or more) while isLoading is set hides the search bar; any
            // other change shows it. afterTextChanged reads this flag to decide whether an emptied
            // field rebuilds the default list.
            if (1 <= before && viewModel.isLoading.get()) {
                viewModel.isSearchBarVisible.set(false);
            } else {
                viewModel.isSearchBarVisible.set(true);
            }

            String tempSearch = s.toString();
            searchText = tempSearch;
            AppLog.logMessage(screenTag, "onTextChanged:'" + searchText + "'");
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(searchText)) {
                // Every non-empty text first clears isLoading; only the invalid-input branch below
                // sets it again.
                viewModel.isLoading.set(false);
                // Invalid input sets isLoading before the field is cleared. The re-entered watcher
                // therefore sees a deletion with isLoading true, hides the bar, and its empty
                // branch skips updateTagList.
                if (SearchTextRules.isInvalidInput(searchText)) {
                    viewModel.isLoading.set(true);
                    searchEditText.setText("");
                    return;
                }

                // Invalid characters are stripped and written back, which re-enters the watcher
                // with the cleaned text; the cursor is then placed at the end of that text.
                if (SearchTextRules.hasInvalidCharacters(searchText)) {
                    searchText = SearchTextRules.removeInvalidCharacters(searchText);
                    searchEditText.setText(searchText);
                    searchEditText.setSelection(searchText.length());
                }

                // Text of 41 or more characters is cut to its first 40, because the substring end
                // is inputMaxLength - 1. Example: a 45-character paste runs setText with 40
                // characters. The nested call stores those 40 in searchText and submits them once,
                // and the outer call then only moves the cursor to position 40.
                int inputMaxLength = 41;
                if (inputMaxLength <= searchText.length()) {
                    searchEditText.setText(searchText.substring(0, inputMaxLength - 1));
                    searchEditText.setSelection(searchText.length());
                } else {
                    // Only text below the 41-character cap reaches the view model here, together
                    // with the chosen menus and subtype.
                    viewModel.submitSearch(searchText, viewModel.getSelectedMenus(), selectedSubType);
                }

            } else {
                // An emptied field brings back the default navigation, date, subtype and
                // menu/service list, but only while the bar is visible. An empty text reached by
                // deletion while loading leaves the list as it is.
                if (viewModel.isSearchBarVisible.get()) {
                    updateTagList();
                }

            }
        }
    };
    /**
     * Routes the keyboard action key of the field to onSearchAction.
     */
    public final TextView.OnEditorActionListener editorActionListener = this::onSearchAction;
    public final View.OnKeyListener deleteKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Backspace on an empty field removes the first selected tag
            if (TextUtils.isEmpty(searchText)) {
                if (tagLayout.getChildCount() > 0) {
                    // Only the ACTION_DOWN of the delete key removes a chip, so one press removes
                    // a single chip, not one for the down event and another for the up event.
                    // Returning false lets the field still handle the key.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            tagLayout.removeViewAt(0);
                            return false;
                        }
                    }
                }
            }

            return false;
        }
    };

    @Override
    public int getBindingVariable() {
        return 77;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_word_search;
    }

    /**
     * setup reads these arguments back into viewBundle.
     */
    public static SearchFragment newInstance(Bundle bundle) {
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The order matters. bindViews supplies recyclerView before the adapter is set. applyState
     * needs the genre buttons and tagLayout from bindViews and the navigation tags from initTags.
     * It runs after bindListeners, so tagLayout already has this fragment as its TagListener when
     * the restored chips are added.
     */
    private void setup() {
        this.viewBundle = this.getArguments();

        this.handler = new Handler();
        bindViews();
        initTags();
        recyclerView.setAdapter(tagAdapter);
        observeViewModel();
        bindListeners();
        viewModel.getSelectedMenus();
        applyState();
    }

    /**
     * Builds the suggestion list in a fixed order: filled station, area, salon and menu sections
     * first, then a header plus a placeholder for each empty category. Example: 2 areas, 1 salon,
     * no stations or menus, no chips, no location search and menuEnabled give areaHeader, two
     * AreaTags, salonHeader, one SalonTag, stationHeader, emptyStationTag, menuHeader,
     * emptyMenuTag.
     */
    public final List buildSuggestTags(SuggestionQuery.Suggest suggest) {
        List stationSuggestions = suggest.station;
        List areaSuggestions = suggest.area;
        List salonSuggestions = suggest.salon;
        List menuSuggestions = suggest.menuCategory;
        boolean salonsEmpty = StringUtils.isEmptyCollection(salonSuggestions);
        boolean stationsEmpty = StringUtils.isEmptyCollection(stationSuggestions);
        boolean areasEmpty = StringUtils.isEmptyCollection(areaSuggestions);
        boolean menusEmpty = StringUtils.isEmptyCollection(menuSuggestions);

        List result = new ArrayList();

        StationTag stationTag;
        // Station and area sections, filled or empty, are left out entirely while a location
        // search is active.
        if (!stationsEmpty && !viewModel.hasLocationSearch()) {
            result.add(stationHeaderTag);

            for (Object suggestionQuery : stationSuggestions) {
                SuggestionQuery.Station station = (SuggestionQuery.Station) suggestionQuery;
                // Null entries in a suggestion list are skipped, so a section can hold fewer tags
                // than entries, or only its header.
                if (station != null) {
                    stationTag = new StationTag(station.name, station.prefecture, station.id, station.url, station.typename);
                    result.add(stationTag);
                }
            }
        }

        if (!areasEmpty && !viewModel.hasLocationSearch()) {
            result.add(areaHeaderTag);

            for (Object suggestionQuery : areaSuggestions) {
                SuggestionQuery.Area area = (SuggestionQuery.Area) suggestionQuery;
                if (area != null) {
                    AreaTag areaTag = new AreaTag(area.name, area.prefecture, area.id, area.url, area.typename);
                    result.add(areaTag);
                }
            }
        }

        // Salons, and the empty-salon placeholder below, appear only while tagLayout holds no
        // chip; once any condition is chosen, the salon section disappears.
        if (tagLayout.getChildCount() == 0) {
            if (!salonsEmpty) {
                result.add(salonHeaderTag);

                for (Object suggestionQuery : salonSuggestions) {
                    SuggestionQuery.Salon salon = (SuggestionQuery.Salon) suggestionQuery;
                    if (salon != null) {
                        result.add(new SalonTag(salon.name, salon.prefecture, salon.id, salon.url));
                    }
                }
            }
        }

        // Filled menus need menuEnabled, so after a BARBER subtype in mens mode menu suggestions
        // are dropped even when the reply has some.
        if (!menusEmpty && menuEnabled) {
            result.add(menuHeaderTag);

            for (Object suggestionQuery : menuSuggestions) {
                SuggestionQuery.MenuCategory menuCategory = (SuggestionQuery.MenuCategory) suggestionQuery;
                if (menuCategory != null) {
                    result.add(new MenuTag(menuCategory.id, menuCategory.name, menuCategory.genre));
                }
            }
        }

        if (stationsEmpty && !viewModel.hasLocationSearch()) {
            result.add(stationHeaderTag);
            result.add(emptyStationTag);
        }

        if (areasEmpty && !viewModel.hasLocationSearch()) {
            result.add(areaHeaderTag);
            result.add(emptyAreaTag);
        }

        // The empty-menu placeholder depends on the location search, not on menuEnabled. With
        // menus disabled and no menu results, the menu header and its placeholder can still
        // appear.
        if (menusEmpty && !viewModel.hasLocationSearch()) {
            result.add(menuHeaderTag);
            result.add(emptyMenuTag);
        }

        if (salonsEmpty) {
            if (tagLayout.getChildCount() == 0) {
                result.add(salonHeaderTag);
                result.add(emptySalonTag);
            }
        }

        return result;
    }

    /**
     * Rebuilds the visible state from the view model: chips from searchFilters, the checked genre
     * button, the chip strip and hint, and the navigation tags when no chip was restored.
     */
    public final void applyState() {
        restoreSelectedTags();
        // genreIndex must lie in 0..3 here; the button is both checked and shown pressed.
        genreButtons[viewModel.genreIndex.get()].setChecked(true);
        genreButtons[viewModel.genreIndex.get()].setPressed(true);
        updateHint();
        if (tagLayout.getChildCount() == 0) {
            // The station filter flag and the number of selected stations go to the adapter along
            // with the three navigation tags.
            tagAdapter.addNavigateTags(navigateAreaTag, gpsTag, navigateStationTag, viewModel.hasStationFilter(), viewModel.selectedStations.size());
        }
    }

    /**
     * Replays the stored filters into chips in a fixed key order: 15, 0, 18, 19, 4, 6, 8, 9, 17.
     * It returns at once when nothing is stored.
     */
    public final void restoreSelectedTags() {
        if (viewModel.searchFilters.get().isEmpty())
            return;

        if (viewModel.searchFilters.get().containsKey(15)) {
            TagLayoutHelper.addTag(tagLayout, viewModel.searchFilters.get().get(15), layoutInflater);
        }

        if (viewModel.searchFilters.get().containsKey(0)) {
            viewModel.updateSalonFlag();
            TagLayoutHelper.addTag(tagLayout, viewModel.searchFilters.get().get(0), layoutInflater);
        }

        // A key 18 filter removes any stored key 19 station before the station step below, so the
        // station chips are not restored alongside it.
        if (viewModel.searchFilters.get().containsKey(18)) {
            viewModel.updateSalonFlag();
            viewModel.searchFilters.get().remove(19);
            TagLayoutHelper.addTag(tagLayout, viewModel.searchFilters.get().get(18), layoutInflater);
        }

        if (viewModel.searchFilters.get().containsKey(19)) {
            // With no stations in the view model, the single stored StationTag seeds the station
            // map, keyed by its URL, and becomes the chip. Otherwise one chip is rebuilt for each
            // selected station with type name "Station", and the stored key 19 tag itself is not
            // added.
            if (viewModel.selectedStations.isEmpty()) {
                StationTag stationTag = (StationTag) viewModel.searchFilters.get().get(19);
                LinkedHashMap<String, StationTag> selectedStations = new LinkedHashMap<>();
                selectedStations.put(stationTag.getUrl(), stationTag);
                viewModel.setSelectedStations(selectedStations);
                TagLayoutHelper.addTag(tagLayout, viewModel.searchFilters.get().get(19), layoutInflater);
            } else {
                for (Map.Entry<String, StationTag> stationTag : viewModel.selectedStations.entrySet()) {
                    StationTag tag = new StationTag(stationTag.getValue().getName(), stationTag.getValue().getPrefecture(), stationTag.getValue().getId(),
                            stationTag.getValue().getUrl(), "Station");
                    TagLayoutHelper.addTag(tagLayout, tag, layoutInflater);
                }
            }
            // The progress indicator is hidden only on this station path.
            viewModel.setProgressVisible(false);
        }

        if (viewModel.searchFilters.get().containsKey(4)) {
            TagLayoutHelper.addTag(tagLayout, viewModel.searchFilters.get().get(4), layoutInflater);
        }

        if (viewModel.searchFilters.get().containsKey(6)) {
            TagLayoutHelper.addTag(tagLayout, viewModel.searchFilters.get().get(6), layoutInflater);
        }

        if (viewModel.searchFilters.get().containsKey(8)) {
            // Menus and services are stored as one list tag each, but they are shown as one chip
            // for each entry of getSelectedFacilities, built from that entry's key and value. A
            // null or empty list tag adds no chips.
            MenuListTag tag = (MenuListTag) viewModel.searchFilters.get().get(8);
            if (tag != null && !tag.getSelectedFacilities().isEmpty()) {
                for (Map.Entry<String, String> menu : tag.getSelectedFacilities().entrySet()) {
                    MenuTag menuTag = new MenuTag(menu.getKey(), menu.getValue());
                    TagLayoutHelper.addTag(tagLayout, menuTag, layoutInflater);
                }
            }
        }

        if (viewModel.searchFilters.get().containsKey(9)) {
            ServiceListTag tag = (ServiceListTag) viewModel.searchFilters.get().get(9);
            if (tag != null && !tag.getSelectedFacilities().isEmpty()) {

                for (Map.Entry<String, String> menu : tag.getSelectedFacilities().entrySet()) {
                    ServiceTag serviceTag = new ServiceTag(menu.getKey(), menu.getValue());
                    TagLayoutHelper.addTag(tagLayout, serviceTag, layoutInflater);
                }
            }
        }

        if (viewModel.searchFilters.get().containsKey(17)) {
            TagLayoutHelper.addTag(tagLayout, viewModel.searchFilters.get().get(17), layoutInflater);
        }
    }

    /**
     * Assigns all four genre buttons; bindListeners and applyState index them, so both must run
     * after this call.
     */
    public final void bindViews() {
        this.recyclerView = binding.stationArea.recyclerView;
        this.searchEditText = binding.searchInput.editText;
        this.tagScroll = binding.searchInput.scrollView;
        this.tagLayout = binding.searchInput.suggestTagLayout;
        this.resultContainer = binding.stationArea.rootLayout;
        // The inflater takes tagLayout's context, so chips are inflated with that context's theme.
        this.layoutInflater = LayoutInflater.from(this.tagLayout.getContext());
        this.genreButtons[0] = binding.genreTab.radioButtonOne;
        this.genreButtons[1] = binding.genreTab.radioButtonTwo;
        this.genreButtons[2] = binding.genreTab.radioButtonThree;
        this.genreButtons[3] = binding.genreTab.radioButtonFour;
    }

    /**
     * True when the view model reports suggestion results and no location search is active.
     */
    public final boolean shouldShowTags(SuggestionQuery.Suggest suggestions) {
        return viewModel.hasSuggestionResults(suggestions) && !viewModel.hasLocationSearch();
    }

    public final boolean hasMenuItems(SuggestionQuery.Suggest suggestions) {
        return !StringUtils.isEmptyCollection(suggestions.menuCategory);
    }

    /**
     * Handles the keyboard action key and returns true only when it is consumed. Non-empty text
     * becomes a free-word chip, and an empty field with conditions outside the area either asks
     * for the location or starts a search. A free word that is too long, or an empty field without
     * such conditions, shows an error and returns false.
     */
    public final boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // isTooLongFreeWord gets both the trimmed new text and the free word stored under key 17,
        // the two strings addFreeWordTag would join.
        if (viewModel.isTooLongFreeWord(searchText.trim(), (FreeWordTag) viewModel.searchFilters.get().get(17))) {
            viewModel.showError(app.getStringResource(R.string.search_free_word_too_long));
        } else {
            if (!searchText.isEmpty()) {
                addFreeWordTag(searchText);
                return true;
            }

            // With an empty field, a search needs hasFilterOutsideArea to hold. A stored key 0
            // (current location) filter first asks for the location, which then searches.
            if (viewModel.hasFilterOutsideArea()) {
                if (viewModel.searchFilters.get().containsKey(0)) {
                    viewModel.onPrefectureClicked();
                } else {
                    // The arguments are cleared before searching, so later reads of viewBundle no
                    // longer see the values the fragment was opened with.
                    viewBundle.clear();
                    viewModel.trackAndSearch();
                }
                return true;
            }

            viewModel.showError(app.getStringResource(R.string.search_condition_required));
        }

        return false;
    }

    /**
     * Runs after the views and adapter are in place. Suggestion loading is requested after the
     * text watcher is attached and before the action and key listeners.
     */
    public final void bindListeners() {
        for (RadioButton genreButton : genreButtons) {
            genreButton.setOnClickListener(this);
        }
        this.tagLayout.setTagListener(this);
        tagAdapter.setOnItemClickListener(this);

        this.searchEditText.addTextChangedListener(this.searchTextWatcher);
        viewModel.getSearchSuggestions();

        this.searchEditText.setOnEditorActionListener(this.editorActionListener);
        this.searchEditText.setOnKeyListener(this.deleteKeyListener);
    }

    /**
     * History is shown only while isSearchEmpty reports the field empty, so history arriving
     * during typing does not replace the suggestions.
     */
    public final void onHistoryLoaded(List historyList) {
        if (viewModel.isSearchEmpty(searchEditText.getText())) {
            tagAdapter.addHistoryTags(TagUtils.createHistoryTags(historyList), viewModel.getHistoryHeaderTag());
        }
    }

    /**
     * Adds a chip for each non-null area the view model emits through pendingItems.
     */
    public final void onAreaTagSelected(AreaTag areaTag) {
        if (areaTag != null) {
            TagLayoutHelper.addTag(tagLayout, areaTag, layoutInflater);
        }
    }

    /**
     * Replies that arrive after the field was cleared are dropped, so they do not overwrite the
     * default list built for an empty field. Otherwise the list is refilled and the result
     * container is shown.
     */
    public final void onSuggestionsReceived(SuggestionQuery.Suggest suggestions) {
        if (searchText.isEmpty()) {
            return;
        }
        updateSuggestions(suggestions);
        resultContainer.setVisibility(View.VISIBLE);
    }

    public final void showMessage(String message) {
        viewModel.showError(message);
    }

    /**
     * A location is stored as a GPSTag under key 0, replacing any earlier one, and the search
     * runs. A null location does nothing.
     */
    public final void onLocationUpdated(Location location) {
        if (location != null) {
            viewModel.searchFilters.get().put(0, new GPSTag(
                    app.getStringResource(R.string.search_current_location),
                    location));
            viewModel.trackAndSearch();
        }
    }

    /**
     * The reported visibility is ignored; any change schedules the delayed keyboard request.
     */
    public final void onKeyboardVisibilityChanged(Boolean visible) {
        requestFocusDelayed();
    }

    /**
     * Logs and tracks the new tab index and hands it to the app and the view model. It then drops
     * the menu (8) and subtype (6) filters, and the services (9) as well unless
     * isFacilityFilterReady holds. Finally it asks TagLayoutHelper to remove transient chips with
     * that same flag and rebuilds the list.
     */
    public final void selectGenre(ShopGenre selectedGenre, int index) {

        AppLog.logMessage(screenTag, "Selected Tab : " + selectedGenre.name());

        trackingManager.trackScreen(getActivity(), "search_top", index);
        trackingManager.trackEvent("search", "search_top", index);
        app.setGenre(index);

        // restoreSearchState receives searchText and the selected menus before the menu filter is
        // removed on the next line.
        viewModel.restoreSearchState(index, searchText, selectedGenre, viewModel.getSelectedMenus(), selectedSubType);
        viewModel.searchFilters.get().remove(8);
        viewModel.searchFilters.get().remove(6);
        boolean isThereFacility = viewModel.isFacilityFilterReady();
        if (!isThereFacility)
            viewModel.searchFilters.get().remove(9);

        TagLayoutHelper.removeTransientTags(tagLayout, isThereFacility);

        updateTagList();
    }

    @Override
    public void onClick(View v) {
        // Starts from the current genre, so a click on any other view, such as the suggest
        // container, leaves selectedGenre unchanged and does not switch genres.
        ShopGenre selectedGenre = viewModel.genre.get();
        int index = viewModel.genreIndex.get();

        switch (v.getId()) {
            case R.id.rb_hair:
                selectedGenre = ShopGenre.HAIR;
                index = 0;
                break;
            case R.id.rb_nail:
                selectedGenre = ShopGenre.NAIL;
                index = 1;
                break;
            case R.id.rb_esthe:
                selectedGenre = ShopGenre.ESTHE;
                index = 2;
                break;
            case R.id.rb_relax:
                selectedGenre = ShopGenre.RELAX;
                index = 3;
                break;
            case R.id.container_suggest:
                trackingManager.trackFirebaseBundle(ClickTrackingEvent.SUGGEST_BOX_CLICK, viewModel.genre.get());
                break;
        }

        // Tapping the genre that is already selected does nothing beyond the click itself.
        if (selectedGenre != viewModel.genre.get()) {
            selectGenre(selectedGenre, index);
        }
    }

    /**
     * Shows or hides the cursor and keyboard when the view model signals it. requireActivity
     * throws IllegalStateException when the fragment is not attached, and the catch records that
     * instead of crashing.
     */
    public final void setCursorFocus(boolean requestCursor) {
        if (searchEditText == null)
            return;
        try {
            if (requestCursor) {
                searchEditText.requestFocus();
                searchEditText.setCursorVisible(true);
                DeviceUtils.helper.showKeyBoard(requireActivity(), searchEditText);
            } else {
                searchEditText.clearFocus();
                searchEditText.setCursorVisible(false);
                DeviceUtils.helper.hideKeyboard(requireActivity(), searchEditText);
            }
        } catch (Exception e) {
            AppLog.recordException(e);
        }
    }

    /**
     * Must run while the fragment is attached, since requireActivity throws otherwise and nothing
     * here catches it.
     */
    public final void showKeyboard() {
        if (searchEditText == null)
            return;

        searchEditText.requestFocus();
        searchEditText.setCursorVisible(true);

        DeviceUtils.helper.showKeyBoard(requireActivity(), searchEditText);
    }

    /**
     * Posts showKeyboard on the field with a 500 ms delay; showKeyboard checks for a null field
     * again when it runs.
     */
    public final void requestFocusDelayed() {
        if (searchEditText == null)
            return;
        try {
            searchEditText.postDelayed(this::showKeyboard, 500);
        } catch (Exception e) {
            AppLog.recordException(e);
        }
    }

    /**
     * Runs from a handler post, possibly after the view is gone, so it checks isAdded and the
     * scroll view before scrolling the chip strip fully to the right.
     */
    public final void scrollToEnd() {
        if (isAdded() && tagScroll != null) {
            tagScroll.fullScroll(View.FOCUS_RIGHT);
        }
    }

    /**
     * Every observer uses the view lifecycle owner, so it stops with the view and is added again
     * by setup for each new view.
     */
    public final void observeViewModel() {
        viewModel.searchHistory.observe(getViewLifecycleOwner(),
                this::onHistoryLoaded);

        viewModel.pendingItems.observe(getViewLifecycleOwner(),
                this::onAreaTagSelected);

        viewModel.searchSuggestions.observe(getViewLifecycleOwner(),
                this::onSuggestionsReceived);

        viewModel.errorMessage.observe(getViewLifecycleOwner(),
                this::showMessage);

        viewModel.pendingResults.observe(getViewLifecycleOwner(),
                this::onLocationUpdated);
        viewModel.getCursorShow().observe(getViewLifecycleOwner(), this::setCursorFocus);

        viewModel.getKeyBoardVisibilityObserver().observe(getViewLifecycleOwner(), this::onKeyboardVisibilityChanged);
    }

    /**
     * With menus disabled, the full list is built whenever no location search is active. With
     * menus enabled, it is built when shouldShowTags holds or menu suggestions exist. Otherwise
     * updateListData shows the single no-salon message.
     */
    public final void updateSuggestions(SuggestionQuery.Suggest suggestions) {
        if (!menuEnabled) {
            boolean hasLocation = !viewModel.hasLocationSearch();
            updateListData(suggestions, hasLocation);
            return;
        }

        boolean hasSalon = shouldShowTags(suggestions) || hasMenuItems(suggestions);
        updateListData(suggestions, hasSalon);
    }

    /**
     * Rebuilds the default list for an empty field. It adds navigation tags, then, when
     * hasFilterOutsideArea holds, date options, subtype options and the menu and service entries.
     * It always ends by resetting the default dates in the view model.
     */
    public final void updateTagList() {
        resultContainer.setVisibility(View.VISIBLE);
        tagAdapter.clearAll();

        // Navigation tags appear when no location search is active, or during one when a station
        // filter is set. A location search without stations leaves them out.
        if (!viewModel.hasLocationSearch())
            tagAdapter.addNavigateTags(navigateAreaTag, gpsTag, navigateStationTag, viewModel.hasStationFilter(), viewModel.selectedStations.size());

        else if (viewModel.hasStationFilter())
            tagAdapter.addNavigateTags(navigateAreaTag, gpsTag, navigateStationTag, viewModel.hasStationFilter(), viewModel.selectedStations.size());

        if (viewModel.hasFilterOutsideArea()) {

            // A stored DateTag replaces the default date options with options derived from it.
            if (viewModel.searchFilters.get().containsKey(4)) {
                tagAdapter.addTags(TagUtils.getDateTimeTags(getActivity(), (DateTag) viewModel.searchFilters.get().get(4)));
            } else {
                tagAdapter.addTags(dateTags);
            }

            // Subtype options are offered only when the view model finds the current filters
            // eligible; createSubTypeTags may still return none for this genre.
            if (viewModel.isEligibleForTopList(viewModel.searchFilters.get())) {
                tagAdapter.addSubTypeTags(subTypeHeaderTag, createSubTypeTags(viewModel.genreIndex.get()));
            }

            // Only a stored BARBER subtype hides the menu entry; the service entry below is always
            // added in this branch.
            if (!viewModel.searchFilters.get().containsKey(6) ||
                    SubType.BARBER != ((SubTypeTag) viewModel.searchFilters.get().get(6)).getSubType()) {
                tagAdapter.addMenuServiceTags(menuServiceHeaderTag, menuTag);
            }

            tagAdapter.addMenuServiceTags(menuServiceHeaderTag, serviceTag);
        }

        viewModel.setDefaultDates();
    }

    /**
     * refreshTags chooses between the full suggestion list and the single no-salon message; both
     * go to the adapter with 15 as the last argument.
     */
    public final void updateListData(SuggestionQuery.Suggest suggestions, boolean refreshTags) {
        if (refreshTags) {
            tagAdapter.setUpdatedData(buildSuggestTags(suggestions), null, 15);
        } else {
            tagAdapter.setUpdatedData(getEmptySalonItems(), null, 15);
        }
    }

    public final List getEmptySalonItems() {
        List items = new ArrayList();

        // The message is the formatted string resource with the current searchText filled in.
        items.add(new EmptySalonTag(app.getStringResource(R.string.search_no_salon_for_word, searchText)));
        return items;
    }

    /**
     * Tab 0 offers BARBER only in mens mode, tab 1 offers NAIL and EYELASH, and every other case
     * gets an empty list.
     */
    public final List createSubTypeTags(int selectedTab) {
        List subTypeTags = new ArrayList();
        if (selectedTab == 0 && viewModel.isMensModeEnabled.get()) {

            subTypeTags.add(new SubTypeTag(SubType.BARBER));
        } else if (1 == selectedTab) {
            subTypeTags.add(new SubTypeTag(SubType.NAIL));
            subTypeTags.add(new SubTypeTag(SubType.EYELASH));
        }

        return subTypeTags;
    }

    /**
     * Keeps a single free-word chip. Any word stored under key 17 is read, its chip removed, and
     * the new word joined to it through the search_free_word_join resource before one trimmed chip
     * is added. Example: stored "cut" plus typed "color" gives one chip holding both words in that
     * resource's format.
     */
    public final void addFreeWordTag(String newQuery) {
        FreeWordTag freeWordTag = (FreeWordTag) viewModel.searchFilters.get().get(17);
        String existingQuery = "";

        if (freeWordTag != null) {
            existingQuery = freeWordTag.tagValue();
            TagLayoutHelper.removeFirstTagOfType(tagLayout, 17);
        }

        if (!TextUtils.isEmpty(existingQuery)) {
            newQuery = app.getStringResource(R.string.search_free_word_join, existingQuery, newQuery);
        }

        // A null or empty result adds no chip.
        if (!TextUtils.isEmpty(newQuery)) {
            TagLayoutHelper.addTag(tagLayout, new FreeWordTag(newQuery.trim()), layoutInflater);
        }
    }

    /**
     * Fetches tagLayout again from the binding when it is null. The chip strip is hidden while it
     * has no chips, the search is resubmitted while text is present, and the hint shows only when
     * there are no chips.
     */
    public final void updateHint() {
        if (tagLayout == null) {
            tagLayout = binding.searchInput.suggestTagLayout;
        }
        int count = tagLayout.getChildCount();
        tagLayout.setVisibility((count > 0 ? View.VISIBLE : View.GONE));

        if (searchEditText != null) {
            if (!searchText.isEmpty()) {
                viewModel.submitSearch(searchText, viewModel.getSelectedMenus(), selectedSubType);
            }
            searchEditText.setHint(count > 0 ? null : app.getStringResource(R.string.search_hint));
        }
    }

    @Override
    public void onTagAdded(Tag tag) {
        // Starts true; a free-word chip, or an area chip with a prefecture, clears the field and
        // skips the rebuild below.
        boolean refreshTagList = true;
        // Menu (8) and service (9) chips are not stored one by one; below they are merged into a
        // MenuListTag or ServiceListTag under the same key. Every other type replaces whatever
        // filter was stored under its type.
        if (tag.tagType() != 8 && tag.tagType() != 9) {
            viewModel.searchFilters.get().put(tag.tagType(), tag);
        }

        // Posting defers the scroll until after this callback returns.
        handler.post(this::scrollToEnd);
        switch (tag.tagType()) {
            case 4:
                // A chosen date removes the date options from the list.
                tagAdapter.removeDateTags();
                break;
            case 6:
                SubTypeTag subTypeTag = (SubTypeTag) tag;
                tagAdapter.removeSubTypeSection(viewModel.genreIndex.get(), viewModel.isMensModeEnabled.get());
                // BARBER removes menu entries from the list and, in mens mode on genre 0, turns
                // menu suggestions off. NAIL is remembered in selectedSubType, and any subtype
                // other than BARBER and NAIL is recorded as EYELASH.
                if (SubType.BARBER == subTypeTag.getSubType()) {
                    tagAdapter.removeTagsOfType(8, viewModel.searchFilters.get().containsKey(9));
                    if (viewModel.isMensModeEnabled.get() && viewModel.genreIndex.get() == 0) {
                        menuEnabled = false;
                    }
                } else if (SubType.NAIL == subTypeTag.getSubType()) {
                    selectedSubType = SubType.NAIL.name();
                } else {
                    selectedSubType = SubType.EYELASH.name();
                }
                break;
            case 8:

                // The aggregate is created on first use, updated with this MenuTag through
                // updateMenuTags, and written back under key 8.
                MenuListTag selectedMenus = (MenuListTag) viewModel.searchFilters.get().get(8);
                if (selectedMenus == null) {
                    selectedMenus = new MenuListTag();
                }
                selectedMenus.updateMenuTags((MenuTag) tag);
                viewModel.searchFilters.get().put(tag.tagType(), selectedMenus);
                tagAdapter.removeSubTypeSection(viewModel.genreIndex.get(), viewModel.isMensModeEnabled.get());
                // Clearing the field runs the text watcher again with empty text.
                searchEditText.setText("");
                break;
            case 9:
                ServiceListTag serviceListTag = (ServiceListTag) viewModel.searchFilters.get().get(9);
                if (serviceListTag == null) {
                    serviceListTag = new ServiceListTag();
                }
                serviceListTag.updateServiceTags((ServiceTag) tag);
                viewModel.searchFilters.get().put(tag.tagType(), serviceListTag);
                tagAdapter.removeSubTypeSection(viewModel.genreIndex.get(), viewModel.isMensModeEnabled.get());
                break;
            case 15:
                // Only area tags that carry a prefecture clear the field and skip the rebuild.
                if (!TextUtils.isEmpty(((AreaTag) tag).getPrefecture())) {
                    searchEditText.setText("");
                    refreshTagList = false;
                }
                break;
            case 17:
                searchEditText.setText("");
                refreshTagList = false;
                break;
            default:
                break;
        }

        // The hint and the search refresh happen for every tag type, before the optional list
        // rebuild.
        updateHint();

        if (refreshTagList) {
            updateTagList();
        }

        AppLog.logMessage(screenTag, "TagAdded: " + tag.tagValue());
    }

    @Override
    public void onTagRemoved(Tag tag) {
        // Removal undoes what onTagAdded stored. Menus, services and stations go through view
        // model handlers, and a key 15 area counts as a station removal while a station filter is
        // set. Keys 0 and 18 also refresh the salon flag, and a subtype turns menus back on for
        // BARBER or clears selectedSubType for the others.
        if (8 == tag.tagType()) {
            viewModel.onMenuTagRemoved(tag);
            // The menu's name entry is dropped by its id as well.
            viewModel.selectedMenuNames.remove(((MenuTag) tag).getId());
        } else if (9 == tag.tagType()) {
            viewModel.onServiceTagRemoved(tag);
        } else if (19 == tag.tagType()) {
            viewModel.onStationTagRemoved(tag);
        } else if (15 == tag.tagType() && viewModel.hasStationFilter()) {
            viewModel.onStationTagRemoved(tag);
        } else if (tag.tagType() == 0 || 18 == tag.tagType()) {
            viewModel.searchFilters.get().remove(tag.tagType());
            viewModel.updateSalonFlag();
        } else if (6 == tag.tagType()) {
            SubTypeTag subTypeTag = (SubTypeTag) tag;
            if (SubType.BARBER == subTypeTag.getSubType()) {
                menuEnabled = true;
            } else {
                selectedSubType = "";
            }

            viewModel.searchFilters.get().remove(tag.tagType());
        } else {
            viewModel.searchFilters.get().remove(tag.tagType());
        }

        // The list is rebuilt and scrolled back to its first item before the hint is refreshed.
        updateTagList();
        recyclerView.getLayoutManager().scrollToPosition(0);
        AppLog.logMessage(screenTag, "TagRemoved: " + tag.tagValue());
        updateHint();
    }

    @Override
    public void onMenuItemSelected(Tag item) {
        // A MenuTag with a header opens the menu selection screen; one without a header becomes a
        // chip.
        if (((MenuTag) item).getHeader() != null) {
            Bundle bundle = viewModel.createMenuSelectionBundle();
            viewModel.switchToFragment(bundle);
        } else {
            TagLayoutHelper.addTag(tagLayout, item, layoutInflater);
        }
    }

    @Override
    public void onItemSelected(Tag item) {
        // Dispatches list taps by tag type. Types 0, 6 and 15 become chips first; a type 15 area
        // is then reported as the location, and a type 0 tag refreshes the salon flag.
        switch (item.tagType()) {
            case 0:
            case 6:
            case 15:
                TagLayoutHelper.addTag(tagLayout, item, layoutInflater);
                if (item.tagType() == 15) {
                    viewModel.onLocationSelected((AreaTag) item, null, null, true);
                } else if (item.tagType() == 0) {
                    viewModel.updateSalonFlag();
                }
                break;
            case 12:
                // Type 12 stores the current text as the free word and searches at once, without
                // adding a chip.
                viewModel.searchFilters.get().put(17, new FreeWordTag(searchText));
                viewModel.trackAndSearch();
                break;
            case 11:
                trackingManager.trackFirebaseBundle(ClickTrackingEvent.SUGGEST_HISTORY_CLICK, viewModel.genre.get());
                HistoryTag historyTag = (HistoryTag) item;
                // A history area that is not a station becomes an area chip and the location.
                // Otherwise the entry is used as a free word, else a salon, else a station, in
                // that order. matches("Station") is a full regex match, which equals an exact
                // comparison for this literal.
                if (historyTag.getAreaTag() != null && !historyTag.getAreaTag().getTypeName().matches("Station")) {
                    TagLayoutHelper.addTag(tagLayout, historyTag.getAreaTag(), layoutInflater);
                    viewModel.onLocationSelected(historyTag.getAreaTag(), null, null, true);
                } else {

                    if (historyTag.getFreeWordTag() != null) {
                        addFreeWordTag(historyTag.getFreeWordTag().tagValue());
                    } else if (historyTag.getSalonTag() != null) {
                        viewModel.onSalonClick(historyTag.getSalonTag());
                    } else if (historyTag.getAreaTag() != null && historyTag.getAreaTag().getTypeName().matches("Station")) {

                        TagLayoutHelper.addTag(tagLayout, historyTag.getAreaTag(), layoutInflater);
                        // A station from history replaces the view model's station map with this
                        // one station, keyed by its URL, before the field is cleared and the
                        // location reported.
                        LinkedHashMap<String, StationTag> selectedStations = new LinkedHashMap<>();
                        StationTag stationTag = new StationTag(historyTag.getAreaTag().getName(), historyTag.getAreaTag().getPrefecture(), historyTag.getAreaTag().getId(),
                                historyTag.getAreaTag().getUrl(), "Station");

                        selectedStations.put(historyTag.getAreaTag().getUrl(), stationTag);
                        viewModel.setSelectedStations(selectedStations);
                        searchEditText.setText("");
                        boolean isThereStation = viewModel.hasStationFilter();
                        viewModel.onLocationSelected(historyTag.getAreaTag(), null, null, true);
                    }
                }
                break;
            case 1:
                trackingManager.trackFirebaseBundle(ClickTrackingEvent.AREA_SELECT_SELECT_CLICK, viewModel.genre.get());
                // The area (1) and station (2) entries post the matching selection when a
                // prefecture is set. Otherwise they open the area screen, with isRailwaySelection
                // false for areas and true for stations.
                if (viewModel.hasPrefecture()) {
                    viewModel.genreSelection.postValue(1);
                } else {
                    Bundle bundle = viewModel.createAreaBundle();
                    viewModel.isRailwaySelection.set(false);
                    viewModel.switchToFragment(bundle);
                }
                break;
            case 2:
                if (viewModel.hasPrefecture()) {
                    viewModel.genreSelection.postValue(2);
                } else {
                    Bundle bundle = viewModel.createAreaBundle();
                    viewModel.isRailwaySelection.set(true);
                    viewModel.switchToFragment(bundle);
                }
                break;
            case 16:
                // A salon tap both opens the salon and reports it as the selected location.
                viewModel.onSalonClick(item);
                viewModel.onLocationSelected(null, null, (SalonTag) item, true);
                break;
            case 19:
                StationTag tag = (StationTag) item;
                // The tapped station is copied with type name "Station", shown as a chip and set
                // as the only selected station, then the field is cleared.
                StationTag station = new StationTag(tag.getName(), tag.getPrefecture(), tag.getId(), tag.getUrl(),
                        "Station");
                TagLayoutHelper.addTag(tagLayout, station, layoutInflater);
                LinkedHashMap<String, StationTag> selectedStations = new LinkedHashMap<>();
                selectedStations.put(station.getUrl(), station);
                viewModel.setSelectedStations(selectedStations);
                searchEditText.setText("");
                viewModel.onLocationSelected(null, tag, null, true);
                break;
            case 8:
                // The menu (8) and service (9) entries open their selection screens with bundles
                // built by the view model.
                Bundle bundle = viewModel.createMenuSelectionBundle();
                viewModel.switchToFragment(bundle);
                break;
            case 9:
                bundle = viewModel.createFacilitySelectionBundle();
                viewModel.switchToFragment(bundle);
                break;
            case 4:
                // The SELECT_DAY_OTHER option hands the stored key 4 DateTag, or null if none, to
                // onDateTagClick; every other date option becomes a chip directly.
                if (((DateTag) item).getDateType() == CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER) {
                    viewModel.onDateTagClick((DateTag) viewModel.searchFilters.get().get(4));
                } else {
                    TagLayoutHelper.addTag(tagLayout, item, layoutInflater);
                }
                break;
        }
    }

    @Override
    public SearchViewModel2 getViewModel() {
        // Scoped to the activity, so fragments of that activity that use this factory share one
        // SearchViewModel2 and its searchFilters, which outlive this view.
        return new ViewModelProvider(getActivity(), viewModelFactory).get(SearchViewModel2.class);
    }

    /**
     * Releases disposables, the adapter and the view and tag references, so the fragment does not
     * keep a destroyed view alive. setup rebuilds them for the next view.
     */
    @Override
    public void onDestroyView() {

        if (viewModel != null) {
            viewModel.clearDisposables();
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }

        if (resultContainer != null) {
            resultContainer.removeAllViews();
        }

        if (tagScroll != null) {
            tagScroll.removeAllViews();
        }

        recyclerView = null;
        tagLayout = null;
        resultContainer = null;
        tagScroll = null;
        // A fresh array replaces the old buttons, so the next bindViews fills empty slots.
        genreButtons = new RadioButton[4];
        searchEditText = null;

        // Drops pending posts such as scrollToEnd. handler is not null-checked, so this relies on
        // setup having run for this view.
        handler.removeCallbacksAndMessages(null);

        menuServiceHeaderTag = null;
        emptyStationTag = null;
        emptyAreaTag = null;
        menuTag = null;
        serviceTag = null;
        navigateAreaTag = null;
        navigateStationTag = null;
        if (dateTags != null)
            dateTags.clear();

        dateTags = null;
        tagAdapter = null;
        // getViewModel reads viewModelFactory, so a factory must be set again before the view
        // model is fetched next time.
        viewModelFactory = null;

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keyword field is set before setup binds views and observers.
        viewModel.keywordField.set(SEARCH_FRAGMENT_TAG);
        setup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks the screen and event on every resume with the current genre index.
        trackingManager.trackScreen(getActivity(), "search_top", viewModel.genreIndex.get());
        trackingManager.trackEvent("search", "search_top", viewModel.genreIndex.get());
    }

    /**
     * Creates the fixed header, placeholder, navigation and option tags from string resources. The
     * date defaults reflect dateFrom and dateTo as they stand when the view is created.
     */
    public final void initTags() {
        menuServiceHeaderTag = new MenuServiceHeaderTag(app.getStringResource(R.string.search_menu_service_header));
        menuTag = new MenuTag(app.getStringResource(R.string.search_menu_option));
        serviceTag = new ServiceTag(app.getStringResource(R.string.search_service_option));
        subTypeHeaderTag = new SubTypeHeaderTag(app.getStringResource(R.string.search_salon_type_header));
        dateTags = TagUtils.getDateTags(getActivity(), viewModel.dateFrom.get(), viewModel.dateTo.get());
        navigateAreaTag = new NavigateAreaTag(app.getStringResource(R.string.search_navigate_area));
        navigateStationTag = new NavigateStationTag(app.getStringResource(R.string.search_navigate_station));
        gpsTag = new GPSTag(app.getStringResource(R.string.search_current_location));

        emptyAreaTag = new EmptyTag(app.getStringResource(R.string.search_no_area));
        emptyStationTag = new EmptyTag(app.getStringResource(R.string.search_no_station));
        emptySalonTag = new EmptyTag(app.getStringResource(R.string.search_no_salon));
        emptyMenuTag = new EmptyTag(app.getStringResource(R.string.search_no_menu));

        areaHeaderTag = new SuggestionHeaderTag(app.getStringResource(R.string.search_area_header));
        stationHeaderTag = new SuggestionHeaderTag(app.getStringResource(R.string.search_station_header));
        salonHeaderTag = new SuggestionHeaderTag(app.getStringResource(R.string.search_salon_header));
        menuHeaderTag = new SuggestionHeaderTag(app.getStringResource(R.string.search_menu_header));
    }

    /**
     * Sticky, so a StationTagHolder posted earlier is also delivered when this fragment registers;
     * it runs on the main thread. Station and area chips are replaced by one chip per station in
     * the holder, the map is stored, and both named back stack entries are popped along with
     * everything above them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStationsSelected(StationTagHolder stationHolder) {

        viewModel.searchFilters.get().remove(19);
        TagLayoutHelper.removeAllTagsOfType(tagLayout, 19);
        TagLayoutHelper.removeAllTagsOfType(tagLayout, 15);

        viewModel.setSelectedStations((LinkedHashMap<String, StationTag>) stationHolder.getStationMap());
        for (Map.Entry<String, StationTag> stationTag : stationHolder.getStationMap().entrySet()) {
            StationTag st = new StationTag(stationTag.getValue().getName(), stationTag.getValue().getPrefecture(), stationTag.getValue().getId(),
                    stationTag.getValue().getUrl(), "Station");
            TagLayoutHelper.addTag(tagLayout, st, layoutInflater);
        }

        getParentFragmentManager().popBackStack("駅を選択する", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getParentFragmentManager().popBackStack("エリアを選択するエリア", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Not sticky, and it runs on the posting thread, unlike the sticky station and service
     * handlers.
     */
    @Subscribe
    public void onSubmitSearchEvent(DateTagHolder dateTagHolder) {
        // The previous date chip is removed first. The new tag is marked SELECT_DAY_OTHER, the
        // type onItemSelected treats as the custom date option.
        TagLayoutHelper.removeFirstTagOfType(tagLayout, 4);
        DateTag dateTag = dateTagHolder.getDateTag();
        dateTag.setDateType(CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER);
        TagLayoutHelper.addTag(tagLayout, dateTag, layoutInflater);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onServiceSelected(ServiceMapHolder menuMapHolder) {
        // Clears the key 9 filter and every service chip, then adds one chip per map entry; an
        // empty map leaves no service chips.
        viewModel.searchFilters.get().remove(9);
        TagLayoutHelper.removeAllTagsOfType(tagLayout, 9);

        for (Map.Entry<String, String> menuMap : menuMapHolder.getServiceMap().entrySet()) {
            ServiceTag menuTag = new ServiceTag(menuMap.getKey(), menuMap.getValue());
            TagLayoutHelper.addTag(tagLayout, menuTag, layoutInflater);
        }
    }

    @Subscribe
    public void onExitDialogEvent(DialogPresenter dialogEvent) {
        // Dismisses the dialog when one is attached, then shows the cursor and keyboard again.
        if (dialogEvent.getDialogFragment() != null)
            dialogEvent.getDialogFragment().dismissDialog();

        setCursorFocus(true);
    }

    @Subscribe
    public void onMenuSelected(MenuSelectedEvent event) {
        // Like the service handler: clears the key 8 filter and every menu chip, then adds one
        // chip per map entry.
        viewModel.searchFilters.get().remove(8);
        TagLayoutHelper.removeAllTagsOfType(tagLayout, 8);

        for (Map.Entry<String, String> menuMap : event.getMenuMap().entrySet()) {
            MenuTag menuTag = new MenuTag(menuMap.getKey(), menuMap.getValue());
            TagLayoutHelper.addTag(tagLayout, menuTag, layoutInflater);
        }
    }
}
