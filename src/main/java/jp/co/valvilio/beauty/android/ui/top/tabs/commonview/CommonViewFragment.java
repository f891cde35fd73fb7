/*
 * Drives one genre tab of the top screen: a date-and-place search panel, upcoming and past
 * reservation carousels, favorite, browsing-history and recommended shop lists, an emergency
 * notice list and an auto-advancing campaign banner pager. onViewCreated wires views and adapters
 * first, then subscribes to LiveData from this fragment's CommonViewModel, an activity-scoped
 * SearchScreenViewModel, a NotificationViewModel, the session manager and the app; those callbacks
 * fill adapters and switch sections on or off. The day toggles keep a per-tab boolean flag array
 * that is saved in searchViewModel.tagArray and republished through stationTags. The search button
 * is enabled only when a place is chosen and the "other day" flag is clear, and most list loads
 * happen only while this fragment's own tab is the selected one.
 */
package jp.co.valvilio.beauty.android.ui.top.tabs.commonview;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.model.AuthDataKt;
import jp.co.valvilio.beauty.android.domain.model.RecoItem;
import jp.co.valvilio.beauty.android.domain.model.pitari.Banner;
import jp.co.valvilio.beauty.android.domain.model.pitari.Banners;
import jp.co.valvilio.beauty.android.domain.model.pitari.EmergencyInfos;
import jp.co.valvilio.beauty.android.domain.model.pitari.MainTabImageModel;
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.custom.RBSwitchButton;
import jp.co.valvilio.beauty.android.ui.search.SearchActivity;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;
import jp.co.valvilio.beauty.android.ui.top.TopActivity;

import unnamed.ShopCardClickListener;
import unnamed.StringUtils;
import unnamed.ReservationListener;
import unnamed.ClickTrackingEvent;
import unnamed.Navigation;
import unnamed.ItemListAdapter;
import unnamed.CardListAdapter;
import unnamed.BaseListAdapter;
import unnamed.DeviceUtils;
import unnamed.NetReserveListener;
import unnamed.BannerAdapter;
import unnamed.ShopGenre;
import unnamed.RecyclerViewConfigurator;
import unnamed.ForegroundEvent;
import unnamed.UiHelper;
import unnamed.AppLog;
import unnamed.ProductListKind;
import unnamed.MenuCardListAdapter;
import unnamed.ReservationTab;
import unnamed.CenterSnapHelper;
import unnamed.CommonViewBinding;
import unnamed.SalonRouteClickListener;
import unnamed.SchedulerProvider;
import unnamed.EmergencyInfoAdapter;
import unnamed.UpcomingReservationQuery;
import unnamed.NotificationViewModel;
import unnamed.PitariViewModel;
import unnamed.SearchScreenViewModel;
import unnamed.EmergencyItemListener;
import unnamed.BrowsingRepository;
import unnamed.ReservationStatus2;
import unnamed.TouchInterceptor;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TagLayoutHelper;
import unnamed.BeautyUrlUtils;
import unnamed.SessionManager2;
import unnamed.LifecycleCallbacks;
import unnamed.SpacingItemDecoration;
import unnamed.DateUtils;

/**
 * The fragment is its own listener for shop cards, view clicks, day toggle switches, reservation
 * cards, net reservation, salon routes and emergency items, so the adapters built below all
 * receive this instance as their callback target.
 */
public class CommonViewFragment extends BaseFragment<CommonViewBinding, CommonViewModel> implements ShopCardClickListener, View.OnClickListener, RBSwitchButton.OnStatusChangeListener, ReservationListener, NetReserveListener, SalonRouteClickListener, EmergencyItemListener {
    public CardListAdapter pastAdapter;
    public MenuCardListAdapter upcomingAdapter;
    public RecyclerView recommendationView;
    public ItemListAdapter recommendationAdapter;
    public RecyclerView favoritesView;
    public ItemListAdapter browsingAdapter;
    public RecyclerView browsingView;
    public ItemListAdapter favoritesAdapter;
    public RecyclerView emergencyView;
    public EmergencyInfoAdapter emergencyAdapter;
    public LinearLayout container;
    public BannerAdapter bannerAdapter;
    public RecyclerView carouselView;
    public ViewPager2 campaignPager;
    /**
     * One flag per ReservationNavDirectionsFactory value, indexed by getValue(). initDayFlags and
     * each toggle branch of onStatusChanged leave exactly one flag set, and onDateTabSelected
     * stores this same array in searchViewModel.tagArray under currentTab.
     */
    public boolean[] dayFlags;
    public AppCompatTextView areaNameView;
    /**
     * Tab index last delivered by searchViewModel.tabSelected, or 0 when that value is null. It
     * keys tagArray and feeds tracking and navigation, and can differ from fixedTabPosition, which
     * is the tab this instance belongs to.
     */
    public int currentTab;
    public SearchScreenViewModel searchViewModel;
    /**
     * A single interceptor instance is added to every shop and reservation list.
     */
    public final TouchInterceptor touchListener = new TouchInterceptor();
    /**
     * Created in setupReservationUI and then added by the favorites, browsing and recommendation
     * setups, so setupReservationUI must run before them.
     */
    public SpacingItemDecoration spacingDecoration;
    /**
     * Read from the "fixedTabPosition" argument in setupFragment; load methods compare it with the
     * selected tab so only the visible tab fetches data.
     */
    public int fixedTabPosition;
    public NotificationViewModel notificationViewModel;
    public AppCompatButton actionButton;
    public SchedulerProvider schedulerProvider;
    /**
     * Recreated in onResume and disposed in onPause; it holds only the banner auto-scroll timer.
     */
    public CompositeDisposable disposables;

    public SessionManager2 authManager;

    public PitariViewModel pitariViewModel;

    public BrowsingRepository browsingRepository;

    private void setSaturdayLabel(String s) {
        binding.saturdayLabel.setText(s);
    }

    private void setSundayLabel(String s) {
        binding.sundayLabel.setText(s);
    }

    /**
     * Prefers a date chosen through the "other day" route, stored in selectedDate with type
     * SELECT_DAY_OTHER; otherwise falls back to the quick-day tag, which may be null.
     */
    private DateTag getLatestDateTag() {
        if (viewModel.selectedDate.getValue() != null && viewModel.selectedDate.getValue().getDateType() == CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER) {
            return viewModel.selectedDate.getValue();
        }
        return getNonCalendarDateTag();
    }

    /**
     * Checks the view model's day flags in the order today, tomorrow, Saturday, Sunday and builds
     * a tag from the matching label in searchViewModel plus its Date. If no flag is set, the new
     * DateTag made first is tested instead.
     */
    @Nullable
    private DateTag getNonCalendarDateTag() {
        DateTag dateTag = new DateTag();
        if (viewModel.isToday.get()) {
            dateTag = createDateTag(searchViewModel.todayDate.getValue(), new Date(), CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_TODAY);
        } else if (viewModel.isTomorrow.get()) {
            dateTag = createDateTag(searchViewModel.tomorrowDate.getValue(), DateUtils.getTomorrowDate(), CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_TOMORROW);
        } else if (viewModel.isSaturday.get()) {
            dateTag = createDateTag(searchViewModel.saturdayDate.getValue(), DateUtils.getSaturdayDate(), CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_SATURDAY);
        } else if (viewModel.isSunday.get()) {
            dateTag = createDateTag(searchViewModel.sundayDate.getValue(), DateUtils.getSundayDate(), CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_SUNDAY);
        }
        // A tag whose tagValue() is empty counts as no date, so callers must accept null here.
        if (TextUtils.isEmpty(dateTag.tagValue())) {
            return null;
        }
        return dateTag;
    }

    @Override
    public int getBindingVariable() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_view;
    }

    /**
     * Argument keys must match the reads in setupFragment, refreshReservations, applyTopImage and
     * updateCampaignBanners, which fall back on these images and the link.
     */
    public static CommonViewFragment newInstance(@NonNull String imgPath, String topBannerLink, String campaignImageUrl, int selectedTabIndex) {
        Bundle args = new Bundle();
        args.putString("imageUrl", imgPath);
        args.putString("topBannerLink", topBannerLink);
        args.putString("campaignImageUrl", campaignImageUrl);
        args.putInt("fixedTabPosition", selectedTabIndex);

        CommonViewFragment fragment = new CommonViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public CommonViewModel getViewModel() {
        // ViewModelProvider is scoped to this fragment, so each tab instance gets its own
        // CommonViewModel.
        return new ViewModelProvider(this, viewModelFactory).get(CommonViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViewModel must come first because every later step reads searchViewModel or
        // notificationViewModel; setupReservationUI creates spacingDecoration before the three
        // shop lists add it, and observers are registered last so their first callbacks find the
        // adapters in place.
        setupViewModel();
        setupFragment();
        setupEmergencyBanner();
        setupReservationUI();
        setupFavorites();
        setupBrowsingHistory();
        setupRecommendation();
        setupMutableLiveData();
        setupLocationMutableLiveData();
    }

    private void setupBannerAutoScroll() {
        // Emits every 5 seconds, the first tick 5 seconds after subscribing, and delivers ticks on
        // the main scheduler because advanceCarousel changes the pager. onResume starts it and
        // onPause disposes it, so it runs only while the fragment is resumed.
        disposables.add(Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(CommonViewFragment.this::advanceCarousel));
    }

    /**
     * Same pattern as favorites and recommendations: shared touch interceptor, spacing, centered
     * snapping and an ItemListAdapter tagged with the list kind and the shop image URLs.
     */
    private void setupBrowsingHistory() {
        browsingView = binding.browsingHistoryList;
        browsingView.addOnItemTouchListener(touchListener);
        browsingView.addItemDecoration(spacingDecoration);
        new CenterSnapHelper().attachToRecyclerView(browsingView);
        browsingAdapter = new ItemListAdapter(this, ProductListKind.BROWSING_HISTORY, searchViewModel.topShopImageUrl.get(), searchViewModel.topShopNoImageUrl.get());
        RecyclerViewConfigurator.setupRecyclerViewConfig(browsingView, browsingAdapter, false, null);
    }

    private void setupCampaignBanner() {
        // Runs only once per view. Later calls return here.
        if (campaignPager != null) return;
        campaignPager = binding.campaignPager;
        // The adapter starts empty; the campaign banner observer below supplies the items.
        CopyOnWriteArrayList<Banner> items = new CopyOnWriteArrayList<>();
        bannerAdapter = new BannerAdapter(items, this);
        campaignPager.setAdapter(bannerAdapter);
        // Keeps one neighbouring page laid out on each side; with the padding set in setupCarousel
        // those pages show at the edges.
        campaignPager.setOffscreenPageLimit(1);
        setupCarousel();
        campaignPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // Bound to the view lifecycle, and the early return above keeps it to one observer per
        // view.
        pitariViewModel.getCampaignBanner().observe(getViewLifecycleOwner(), this::updateCampaignBanners);
    }

    private void setupCarousel() {
        // ViewPager2 keeps its pages in an internal RecyclerView at child index 0; the cast relies
        // on that layout.
        carouselView = (RecyclerView) campaignPager.getChildAt(0);
        carouselView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // 20 dp of side padding with clipToPadding off lets pages scroll into the padding, so
        // parts of the adjacent banners stay visible.
        carouselView.setPadding(TagLayoutHelper.dpToPx(20, getContext()), 0, TagLayoutHelper.dpToPx(20, getContext()), 0);
        carouselView.setClipToPadding(false);
    }

    /**
     * Unlike the shop lists, this passes true and a divider drawable to the configurator and adds
     * no touch interceptor, spacing or snapping.
     */
    private void setupEmergencyBanner() {
        emergencyView = binding.emergencyList;
        emergencyAdapter = new EmergencyInfoAdapter(CommonViewFragment.this);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.divider);
        RecyclerViewConfigurator.setupRecyclerViewConfig(emergencyView, emergencyAdapter, true, drawable);
    }

    private void setupFavorites() {
        favoritesView = binding.favoriteSalonList;
        favoritesView.addOnItemTouchListener(touchListener);
        favoritesView.addItemDecoration(spacingDecoration);
        new CenterSnapHelper().attachToRecyclerView(favoritesView);
        favoritesAdapter = new ItemListAdapter(this, ProductListKind.FAVORITES, searchViewModel.topShopImageUrl.get(), searchViewModel.topShopNoImageUrl.get());
        RecyclerViewConfigurator.setupRecyclerViewConfig(favoritesView, favoritesAdapter, false, null);
    }

    /**
     * The four day toggles report status changes, while the "other day" view, area container and
     * buttons report plain clicks that onClick sorts by view id.
     */
    private void setupFragment() {
        RBSwitchButton todayToggle = binding.todayToggle;
        RBSwitchButton tomorrowToggle = binding.tomorrowToggle;
        RBSwitchButton saturdayToggle = binding.saturdayToggle;
        RBSwitchButton sundayToggle = binding.sundayToggle;
        View otherToggle = binding.otherDayToggle;
        areaNameView = binding.areaNameText;
        actionButton = binding.searchButton;
        todayToggle.setOnStatusChangeListener(this);
        tomorrowToggle.setOnStatusChangeListener(this);
        saturdayToggle.setOnStatusChangeListener(this);
        sundayToggle.setOnStatusChangeListener(this);
        container = binding.areaContainer;
        container.setOnClickListener(this);
        otherToggle.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        binding.favoriteListButton.setOnClickListener(this);
        binding.reservationSearchButton.setOnClickListener(this);
        binding.currentLocationButton.setOnClickListener(this);
        binding.suggestSearchButton.setOnClickListener(this);
        // stationTags must already hold a SparseArray, since its value is dereferenced. On first
        // creation currentTab is still 0 because tabSelected is observed later in onViewCreated; a
        // tab with no entry gets the default where only "other day" is set.
        dayFlags = searchViewModel.stationTags.getValue().get(currentTab);
        if (null == dayFlags)
            initDayFlags();
        viewModel.setStatus(dayFlags);
        // refreshReservations reads the same argument again rather than this field.
        fixedTabPosition = getArguments().getInt("fixedTabPosition", 0);
    }

    /**
     * Area and GPS selections share one title and label; whichever posts last decides the text,
     * and an area selection also clears gpsTags.
     */
    private void setupLocationMutableLiveData() {
        AppCompatTextView tagTittle = binding.areaTitleText;
        searchViewModel.areaTags.observe(getViewLifecycleOwner(), newTag -> onAreaTagChanged(tagTittle, newTag));

        searchViewModel.gpsTags.observe(getViewLifecycleOwner(), newTag -> onGpsTagChanged(tagTittle, newTag));
    }

    private void setupMutableLiveData() {
        searchViewModel.todayDate.observe(getViewLifecycleOwner(), this::setTodayLabel);
        searchViewModel.tomorrowDate.observe(getViewLifecycleOwner(), this::setTomorrowLabel);
        searchViewModel.saturdayDate.observe(getViewLifecycleOwner(), this::setSaturdayLabel);
        searchViewModel.sundayDate.observe(getViewLifecycleOwner(), this::setSundayLabel);
        searchViewModel.holidayVisibility.observe(getViewLifecycleOwner(), this::updateEmergencyVisibility);
        // The SparseArray is not read; any republish of station tags just re-evaluates the search
        // button from current state.
        searchViewModel.stationTags.observe(getViewLifecycleOwner(), stationTags -> onAreaStateChanged(stationTags));
        // tabSelected drives currentTab, the day flags, reservation refresh and the lazy loading
        // of this tab's lists.
        searchViewModel.tabSelected.observe(getViewLifecycleOwner(), this::onTabChanged);
        authManager.getStatusLiveData().observe(getViewLifecycleOwner(), this::onAuthChanged);
        notificationViewModel.getPastReservations().observe(getViewLifecycleOwner(), this::updatePastReservations);
        notificationViewModel.getUpComingReservations().observe(getViewLifecycleOwner(), this::updateUpcomingReservations);
        searchViewModel.getReservationStatusLiveData().observe(getViewLifecycleOwner(), this::onReservationStatusChanged);
        // Only browsing history is reloaded from this source, and only for this fragment's tab.
        app.getSelectedTabLiveData().observe(getViewLifecycleOwner(), this::onFixedTabSelected);
        viewModel.favoritesList.observe(getViewLifecycleOwner(), this::onFavoritesLoaded);
        viewModel.browsingList.observe(getViewLifecycleOwner(), this::onBrowsingHistoryLoaded);
        viewModel.recommendationList.observe(getViewLifecycleOwner(), this::onRecommendationLoaded);
        observeTopContent();
    }

    private void setupRecommendation() {
        recommendationView = binding.recommendShopList;
        recommendationView.addOnItemTouchListener(touchListener);
        recommendationView.addItemDecoration(spacingDecoration);
        new CenterSnapHelper().attachToRecyclerView(recommendationView);
        recommendationAdapter = new ItemListAdapter(this, ProductListKind.RECOMMENDATION, searchViewModel.topShopImageUrl.get(), searchViewModel.topShopNoImageUrl.get());
        RecyclerViewConfigurator.setupRecyclerViewConfig(recommendationView, recommendationAdapter, false, null);
    }

    private void setupReservationUI() {
        upcomingAdapter = new MenuCardListAdapter(CommonViewFragment.this, searchViewModel.reservationShopImageUrl.get(), searchViewModel.reservationShopNoImageUrl.get(), searchViewModel.titleText.get());
        pastAdapter = new CardListAdapter(CommonViewFragment.this, searchViewModel.reservationShopImageUrl.get(), searchViewModel.reservationShopNoImageUrl.get(), searchViewModel.titleText.get());
        RecyclerView upcomingList = binding.upcomingReservationList;
        RecyclerView pastList = binding.pastReservationList;
        upcomingList.addOnItemTouchListener(touchListener);
        pastList.addOnItemTouchListener(touchListener);
        // PagerSnapHelper settles reservation cards one per fling, while the shop lists use
        // CenterSnapHelper.
        new PagerSnapHelper().attachToRecyclerView(pastList);
        new PagerSnapHelper().attachToRecyclerView(upcomingList);
        RecyclerViewConfigurator.setupRecyclerViewConfig(upcomingList, upcomingAdapter, false, null);
        RecyclerViewConfigurator.setupRecyclerViewConfig(pastList, pastAdapter, false, null);
        // Spacing is a tenth of titleText truncated by the int cast; for example 255 gives 25.
        spacingDecoration = new SpacingItemDecoration((int) (searchViewModel.titleText.get() * 0.1));
        upcomingList.addItemDecoration(spacingDecoration);
        pastList.addItemDecoration(spacingDecoration);
        upcomingList.setAdapter(upcomingAdapter);
        pastList.setAdapter(pastAdapter);
        RecyclerView.OnScrollListener snapScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a drag is tracked, so each swipe logs one event; the single
                // listener tells the two lists apart by view id.
                if (RecyclerView.SCROLL_STATE_DRAGGING != newState) return;
                if (recyclerView.getId() == R.id.past_list) {
                    trackingManager.trackRatScroll("top:top.slide.reservation_before");
                }
                if (recyclerView.getId() == R.id.upcoming_list) {
                    trackingManager.trackRatScroll("top:top.slide.reservation");
                }
            }
        };
        upcomingList.addOnScrollListener(snapScrollListener);
        pastList.addOnScrollListener(snapScrollListener);
    }

    private void setupViewModel() {
        viewModel.setNavigator(CommonViewFragment.this);
        // Activity scope shares this view model with the activity and any other fragment that
        // requests it there, which is why per-tab state lives in tagArray keyed by tab.
        searchViewModel = new ViewModelProvider(getActivity()).get(SearchScreenViewModel.class);
        // Fragment-scoped, so each tab instance tracks its own reservation load flags.
        notificationViewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationViewModel.class);
        notificationViewModel.setNavigator(CommonViewFragment.this);
        binding.setReservationVM(notificationViewModel);
        viewModel.ratioX.set(3.0252101F);
        viewModel.ratioY.set(9.6470585F);
        viewModel.screenWidth.set(DeviceUtils.getScreenWindowWidth2(getActivity()));
    }

    /**
     * True for a stored area with a non-empty URL, or when the label shows the current-location
     * text; that label comparison is how a GPS choice is recognised across this class.
     */
    public final boolean hasAreaSelection() {
        return (viewModel.selectedArea.get() != null && !TextUtils.isEmpty(viewModel.selectedArea.get().getUrl())) || isCurrentLocationSelected();
    }

    /**
     * Matches the localized text exactly, so it depends on onGpsTagChanged writing that same
     * string into areaNameView.
     */
    public final boolean isCurrentLocationSelected() {
        return getString(R.string.current_location).equals(areaNameView.getText().toString());
    }

    public final boolean isTabSelected(int position) {
        return searchViewModel.getTabSelected() == position;
    }

    /**
     * Logs to both tracking systems, then opens the shop page; favorite and recommendation clicks
     * follow the same steps.
     */
    @Override
    public void onBrowsingHistoryCardClick(String shopId, String pageId) {
        trackingManager.trackRatClick("top:top.open.browsing_history");
        trackingManager.trackFirebaseByType(ClickTrackingEvent.BROWSING_HISTORY_CLICK, currentTab);
        searchViewModel.openSalonTop(shopId, pageId);
    }

    @Override
    public void onClick(@NonNull View v) {
        Intent intent;
        // Stays null when neither current location nor a named area is chosen, and the search
        // screen then opens with no place tag.
        Tag suggestInformation = null;
        switch (v.getId()) {
            case R.id.ib_suggest_search:
                intent = SearchActivity.createIntent(getActivity(), currentTab);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                trackingManager.trackFirebaseByType(ClickTrackingEvent.TOP_SUGGEST_CLICK, currentTab);
                trackingManager.trackRatClick("top:top.open.suggest");
                ((TopActivity) context).startActivityForResult(intent, 103);
                break;
            case R.id.area_search_button:
                // currentTab is used as a ShopGenre ordinal, so it must be within the enum's range
                // or indexing throws.
                trackingManager.trackFirebaseBundle(ClickTrackingEvent.TOP_AREA_SEARCH_CLICK, ShopGenre.values()[currentTab]);
                // Passes only the quick-day tag, never an "other day" date, and may pass null.
                openAreaOrDateSearch(getNonCalendarDateTag(), viewModel.selectedArea.get(), currentTab);
                break;
            case R.id.bt_reservation_search:
                trackingManager.trackRatClick("top:top.open.search_reservation_list");
                trackingManager.trackFirebaseByType(ClickTrackingEvent.SEARCH_RESERVATION_LIST_CLICK, currentTab);
                searchViewModel.openDefaultWebPage();
                break;
            case R.id.bt_current_reservation:
                trackingManager.trackRatClick("top:top.open.search_gps");
                trackingManager.trackFirebaseByType(ClickTrackingEvent.TOP_CURRENT_CLICK, currentTab);
                UiHelper.hideKeyboard(v);
                searchViewModel.showProgress(false);
                break;
            case R.id.place_search_button:
                // Without an area or current location, an error message is shown and nothing
                // opens.
                if (hasAreaSelection()) {
                    searchViewModel.openMyPage();
                } else {
                    searchViewModel.showError(getActivity().getResources().getString(R.string.error_no_area));
                }
                break;
            case R.id.container:
                // Current location takes precedence over a stored area, as in hasAreaSelection.
                if (isCurrentLocationSelected()) {
                    suggestInformation = new GPSTag(getString(R.string.current_location));
                } else if (viewModel.selectedArea.get() != null && !TextUtils.isEmpty(viewModel.selectedArea.get().tagValue())) {
                    suggestInformation = viewModel.selectedArea.get();
                }
                // Unlike the area search button, this passes getLatestDateTag, so an "other day"
                // date reaches the search screen.
                intent = SearchActivity.createTagIntent(getActivity(), currentTab, suggestInformation, getLatestDateTag());
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                trackingManager.trackFirebaseByType(ClickTrackingEvent.TOP_SUGGEST_CLICK, currentTab);
                trackingManager.trackRatClick("top:top.open.areaSelect");
                ((TopActivity) context).startActivityForResult(intent, 103);
                break;
            case R.id.btn_startSearch:
                trackingManager.trackRatClick("top:top.open.search_favorite_salon_list");
                trackingManager.trackFirebaseByType(ClickTrackingEvent.SEARCH_FAVORITE_SHOP_LIST_CLICK, currentTab);
                UiHelper.hideKeyboard(v);
                hideSearchFavoriteList();
                break;
        }
    }

    @Subscribe
    public void onForeGroundEvent(ForegroundEvent event) {
        AppLog.logMessage(screenTag, "onForeGroundEvent: ");
        // Clearing both loaded flags makes refreshReservations fetch both lists again; shop lists
        // are reloaded only when this instance's tab is selected.
        notificationViewModel.getUpcomingLoaded().set(false);
        notificationViewModel.getPastLoaded().set(false);
        refreshReservations();
        if (isTabSelected(fixedTabPosition)) {
            scrollFavoritesToTop(fixedTabPosition);
            scrollBrowsingHistoryToTop(fixedTabPosition);
            scrollRecommendationsToTop(fixedTabPosition);
        }
    }

    @Override
    public void onReservationCardClicked(String rsvId, String rsvDateTime, ReservationTab type) {
        // Only the tracking labels differ by reservation tab; the navigation is the same.
        if (ReservationTab.UPCOMING == type) {
            trackingManager.trackRatClick("top:top.open.reservation_before_detail");
            trackingManager.trackFirebaseByType(ClickTrackingEvent.RESERVATION_BEFORE_CLICK, currentTab);
        } else {
            trackingManager.trackRatClick("top:top.open.reservation_detail");
            trackingManager.trackFirebaseByType(ClickTrackingEvent.RESERVATION_DETAIL_CLICK, currentTab);
        }
        searchViewModel.openScreenWithParams(rsvDateTime, rsvId);
    }

    @Override
    public void onBannerClicked(String pageId) {
        trackingManager.trackRatClick("top:top.open.campaign_banner");
        // Tracked with the app genre rather than currentTab.
        trackingManager.trackFirebaseByType(ClickTrackingEvent.CAMPAIGN_BANNER_CLICK, app.getGenre());
        searchViewModel.handleScreenLink(pageId);
    }

    @Override
    public void onFavoriteCardClick(String shopId, String pageId) {
        trackingManager.trackRatClick("top:top.open.favorite_salon");
        trackingManager.trackFirebaseByType(ClickTrackingEvent.FAVORITE_SALON_CLICK, currentTab);
        searchViewModel.openSalonTop(shopId, pageId);
    }

    @Override
    public void onRecommendationCardClick(String shopId, String pageId, String globalSessionId) {
        trackingManager.trackRatClick("top:top.open.recommend_shop");
        trackingManager.trackFirebaseByType(ClickTrackingEvent.RECOMMEND_SHOP_CLICK, currentTab);
        searchViewModel.openSalonTop(shopId, pageId);
        trackingManager.trackR2P2PageView(pageId, "426", "1", globalSessionId);
        trackingManager.trackR2P2PageView(pageId, "470", "426", globalSessionId);
    }

    @Override
    public void onMainTabImageClicked() {
        // handle top image click
        String url = viewModel.getMainTabUrl(pitariViewModel.getMainTabImageModel().getValue());
        searchViewModel.handleScreenLink(url);
    }

    @Override
    public void onEmergencyItemClicked(@Nullable String url) {
        searchViewModel.handleScreenLink(url);
    }

    @Override
    public void onDestroyView() {
        // Runs before super so binding is still usable for the image clear at the end.
        if (searchViewModel != null) {
            searchViewModel.clearDisposables();
        }

        if (emergencyAdapter != null) {
            emergencyAdapter.clear();
            emergencyAdapter = null;
        }

        if (favoritesAdapter != null) {
            favoritesAdapter.clear();
            favoritesAdapter = null;
        }

        if (browsingAdapter != null) {
            browsingAdapter.clear();
            browsingAdapter = null;
        }

        if (recommendationAdapter != null) {
            recommendationAdapter.clear();
            recommendationAdapter = null;
        }

        // Detaching adapters and nulling the list views drops this fragment's references to the
        // destroyed view hierarchy.
        if (emergencyView != null) {
            emergencyView.setAdapter(null);
            emergencyView.removeAllViews();
            emergencyView = null;
        }

        if (favoritesView != null) {
            favoritesView.setAdapter(null);
            favoritesView.removeAllViews();
            favoritesView = null;
        }

        if (browsingView != null) {
            browsingView.setAdapter(null);
            browsingView.removeAllViews();
            browsingView = null;
        }

        if (recommendationView != null) {
            recommendationView.setAdapter(null);
            recommendationView.removeAllViews();
            recommendationView = null;
        }

        if (container != null) {
            container.removeAllViews();
            container = null;
        }

        // dayFlags is reloaded from stationTags in setupFragment when a new view is made.
        dayFlags = null;
        actionButton = null;
        carouselView = null;
        // Resetting campaignPager lets setupCampaignBanner build the pager again for the next
        // view.
        campaignPager = null;
        // Cancels any pending top image load into the view being destroyed.
        Glide.with(binding.topImage).clear(binding.topImage);
        super.onDestroyView();
    }

    @Override
    public void seeAllReservationsClicked() {
        trackingManager.trackRatClick("top:top.open.reservation_list");
        trackingManager.trackFirebaseByType(ClickTrackingEvent.RESERVATION_LIST_CLICK, currentTab);
        String url = BeautyUrlUtils.createReservationListUrl2();
        searchViewModel.openWebPage(url);
    }

    /**
     * isOn is not read: any status change of a toggle makes its day the only set flag, e.g. the
     * tomorrow toggle leaves just SELECT_DAY_TOMORROW's index true and posts the tomorrow label.
     * Quick-day branches persist flags through onDateTabSelected; the "other day" branch only
     * updates the view model status.
     */
    @Override
    public void onStatusChanged(@NonNull RBSwitchButton switchButton, boolean isOn) {
        if (dayFlags == null) {
            dayFlags = new boolean[CommonViewModel.ReservationNavDirectionsFactory.values().length];
            dayFlags[CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER.getValue()] = true;
        }
        Arrays.fill(dayFlags, false);
        if (switchButton == binding.todayToggle) {
            dayFlags[CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_TODAY.getValue()] = true;
            onDateTabSelected(searchViewModel.todayDate.getValue());
        } else if (switchButton == binding.tomorrowToggle) {
            dayFlags[CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_TOMORROW.getValue()] = true;
            onDateTabSelected(searchViewModel.tomorrowDate.getValue());
        } else if (switchButton == binding.saturdayToggle) {
            dayFlags[CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_SATURDAY.getValue()] = true;
            onDateTabSelected(searchViewModel.saturdayDate.getValue());
        } else if (switchButton == binding.sundayToggle) {
            dayFlags[CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_SUNDAY.getValue()] = true;
            onDateTabSelected(searchViewModel.sundayDate.getValue());
        } else if (switchButton == binding.otherDayToggle) {
            dayFlags[CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER.getValue()] = true;
            viewModel.setStatus(dayFlags);
        }
    }

    @Override
    public void onNetReserveClicked(String shopId, String menuNo) {
        // Returns early when detached because navigation needs an activity; only the shop id and
        // menu number are filled, the rest stay zero or null.
        if (getActivity() == null) return;
        trackingManager.trackRatClick("top:top.open.reservation_step");
        trackingManager.trackFirebaseByType(ClickTrackingEvent.RESERVATION_STEP_CLICK, currentTab);
        Navigation.openReservationStepsScreen(getActivity(), new ReservationInformation(shopId, 0, menuNo, 0, null, null, null));
    }

    @Override
    public void onSalonPhoneClicked(String phoneNumber, ReservationTab type) {
        // UPCOMING logs salon-phone events; any other tab logs reservation-phone events.
        if (ReservationTab.UPCOMING == type) {
            trackingManager.trackRatClick("top:top.open.salon_tel");
            trackingManager.trackFirebaseByType(ClickTrackingEvent.SHOP_TEL_CLICK, currentTab);
            trackingManager.trackRatPageView("top", "salon_tel", app.getGenre());
            trackingManager.trackScreenViewWithGenre(getActivity(), trackingManager.joinWithUnderscore("top", "salon_tel"), app.getGenre());

        } else {
            trackingManager.trackRatClick("top:top.open.tel_reservation");
            trackingManager.trackFirebaseByType(ClickTrackingEvent.TEL_RESERVATION_CLICK, currentTab);
            trackingManager.trackRatPageView("top", "reservation_tel", app.getGenre());
            trackingManager.trackScreenViewWithGenre(getActivity(), trackingManager.joinWithUnderscore("top", "reservation_tel"), app.getGenre());
        }
        // onStart records a cancel event, while onReset records a call event and dials
        // phoneNumber; the captured type tags both by reservation tab.
        UiHelper.showConfirmDialog(null, getString(R.string.alert_TelephoneTitle), getString(R.string.alert_TelephoneMsg), getString(R.string.doAgreeMsg), new LifecycleCallbacks() {
            @Override
            public void onStart() {
                super.onStart();

                trackingManager.trackRatClick(ReservationTab.UPCOMING == type ? "top:top.salon_tel.cancel" : "top:top.reservation_tel.cancel");
                trackingManager.trackFirebaseBundle(ReservationTab.UPCOMING == type ? ClickTrackingEvent.SALON_TEL_CANCEL : ClickTrackingEvent.RESERVATION_TEL_CANCEL, null);

            }

            @Override
            public void onReset() {
                super.onReset();
                trackingManager.trackRatClick(ReservationTab.UPCOMING == type ? "top:top.salon_tel.tel" : "top:top.reservation_tel.tel");
                trackingManager.trackFirebaseBundle(ReservationTab.UPCOMING == type ? ClickTrackingEvent.SALON_TEL_OPEN : ClickTrackingEvent.RESERVATION_TEL_OPEN, null);
                UiHelper.dial(getActivity(), phoneNumber);
            }
        }, getParentFragmentManager());

    }

    @Override
    public void onSalonRouteClicked(UpcomingReservationQuery.Shop shop) {
        trackingManager.trackRatClick("top:top.open.salon_map");
        trackingManager.trackFirebaseByType(ClickTrackingEvent.SALON_MAP_CLICK, currentTab);
        // The shop id is derived from shopExId, which is also passed on unchanged.
        Navigation.Companion.openSalonMapsScreen(getActivity(), app.getGenre(), shop.latitude, shop.longitude, "", shop.stationName, shop.access, StringUtils.Companion.getShopIdFromExId(shop.shopExId), shop.shopExId);

    }

    /**
     * Saves the flags under currentTab and republishes the whole array with postValue, which is
     * delivered later on the main thread, so onAreaStateChanged runs after this returns. The
     * stored date tag has a null Date, unlike tags from getNonCalendarDateTag.
     */
    public final void onDateTabSelected(String dateDisplayLabel) {
        searchViewModel.tagArray.put(currentTab, dayFlags);
        searchViewModel.stationTags.postValue(searchViewModel.tagArray);
        viewModel.setStatus(dayFlags);
        viewModel.selectedDate.setValue(createDateTag(dateDisplayLabel, null, viewModel.getSelectDayIndex()));
    }

    public void searchWithAreaAndDate(AreaTag areaTag, DateTag selectedDate) {
        // With selectedDate cleared, getLatestDateTag falls back to the quick-day flags on the
        // next search.
        viewModel.selectedDate.setValue(null);
        Navigation.openSearchResultScreen(getActivity(), currentTab, areaTag, selectedDate, null, null, 0, null);
    }

    public void showErrorMessage(@NonNull String message) {
        UiHelper.showMessageDialog(null, message, getString(R.string.ok), new LifecycleCallbacks() {
        }, getActivity().getSupportFragmentManager());

    }

    public final void hideSearchFavoriteList() {
        searchViewModel.setNavigationVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new composite each time, because onPause disposed the old one and a disposed composite
        // disposes anything added later.
        disposables = new CompositeDisposable();
        setupBannerAutoScroll();
    }

    public final void updateSearchButton(boolean isEnabled) {
        int drawable = isEnabled ? R.drawable.search_enabled_drawable : R.drawable.search_diabled_drawable;
        actionButton.setEnabled(isEnabled);
        actionButton.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), drawable));

    }

    /**
     * The array length equals the enum's value count so every getValue() index fits; a new array
     * is all false, then only the "other day" index is set.
     */
    public final void initDayFlags() {
        dayFlags = new boolean[CommonViewModel.ReservationNavDirectionsFactory.values().length];
        dayFlags[CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER.getValue()] = true;
    }

    public final DateTag createDateTag(String item, Date date, CommonViewModel.ReservationNavDirectionsFactory dateType) {
        DateTag tag = new DateTag();
        tag.setDateListItem(item);
        // The same string serves as both list item and label.
        tag.setDateTagLabel(item);
        tag.setDate(date);
        tag.setDateType(dateType);
        return tag;

    }

    @Override
    public void trackRecommendation(List<RecoItem> allRecommendationItems, List<String> allResultsShopId, List<String> allResultMenuId) {
        Map map = trackingManager.buildRecommendationParams(allRecommendationItems, allResultsShopId, allResultMenuId);
        trackingManager.trackR2P2Appear(map);
    }

    /**
     * When the model yields no URL, the image falls back to the "imageUrl" argument; the link is
     * set only on that fallback path.
     */
    public final void applyTopImage(MainTabImageModel tab) {
        String urlTemp = viewModel.getTopImageUrl(tab);
        if (StringUtils.isEmpty2(urlTemp)) {
            viewModel.setTopImageUrl(getArguments().getString("imageUrl"));
            viewModel.topBannerLink.set(getArguments().getString("topBannerLink"));
        } else {
            viewModel.setTopImageUrl(urlTemp);
        }
    }

    /**
     * Visibility follows emptiness, and the loaded flag is set even for a null or empty list, so
     * onTabChanged does not request again until the flag is reset. A null list hides the section
     * and leaves adapter items unchanged.
     */
    public final void updateBrowsingHistory(List list) {
        viewModel.browsingVisible.set(!StringUtils.isEmptyCollection(list));
        updateAdapter(browsingAdapter, list);
        viewModel.browsingLoaded.set(true);
    }

    public final void updateFavorites(List list) {
        viewModel.favoritesVisible.set(!StringUtils.isEmptyCollection(list));
        updateAdapter(favoritesAdapter, list);
        viewModel.favoritesLoaded.set(true);

    }

    public final void updateRecommendations(List list) {
        viewModel.recommendationVisible.set(!StringUtils.isEmptyCollection(list));
        updateAdapter(recommendationAdapter, list);
        viewModel.recommendationLoaded.set(true);

    }

    /**
     * Needs a network connection but no login, unlike favorites and recommendations.
     */
    public final void scrollBrowsingHistoryToTop(int tab) {
        if (DeviceUtils.isNetworkExists2(getActivity()) && recommendationView != null) {
            viewModel.loadBrowsingHistory(tab);
            browsingView.scrollToPosition(0);
        }
    }

    /**
     * Requires a network plus either of two cases: logged out with content ready, or logged in
     * with auth ready. For example, logged out with isContentReady false skips the load.
     */
    public final void scrollFavoritesToTop(int tab) {
        if (DeviceUtils.isNetworkExists2(getActivity()) && (viewModel.isContentReady() || viewModel.isLoggedIn()) && (viewModel.isAuthReady() || !viewModel.isLoggedIn()) && favoritesView != null) {
            viewModel.loadFavorites(tab);
            favoritesView.scrollToPosition(0);
        }
    }

    /**
     * Requires a network, a login and ready auth data.
     */
    public final void scrollRecommendationsToTop(int tab) {
        if (DeviceUtils.isNetworkExists2(getActivity()) && recommendationView != null && viewModel.isLoggedIn() && viewModel.isAuthReady()) {
            viewModel.loadRecommendation(tab);
            recommendationView.scrollToPosition(0);
        }

    }

    @Override
    public void onPause() {
        // The timer is stopped before super so no tick reaches the pager while paused.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onPause();
    }

    /**
     * Loads only for a logged-in, auth-ready user whose selected tab is this fragment's tab,
     * skipping lists already marked loaded; upcoming uses the selected tab and past uses
     * currentTab. Logged out, it empties both adapters, resets the flags and hides both sections;
     * otherwise it does nothing.
     */
    public final void refreshReservations() {
        int tabPosition = getArguments().getInt("fixedTabPosition", 0);
        if (viewModel.isLoggedIn() && viewModel.isAuthReady() && tabPosition == searchViewModel.getTabSelected()) {
            AppLog.logMessage(screenTag, "updateReservations: selected tab position " + tabPosition);
            if (!notificationViewModel.getUpcomingLoaded().get()) {
                notificationViewModel.loadUpcomingReservations(searchViewModel.getTabSelected());
            }
            if (!notificationViewModel.getPastLoaded().get()) {
                notificationViewModel.loadPastReservations(currentTab);
            }
        } else if (!viewModel.isLoggedIn()) {
            upcomingAdapter.clear();
            pastAdapter.clear();
            notificationViewModel.getPastLoaded().set(false);
            notificationViewModel.getUpcomingLoaded().set(false);
            binding.upcomingReservationList.setVisibility(View.GONE);
            binding.pastReservationSection.setVisibility(View.GONE);
        }
    }

    public final void advanceCarousel(Long tick) {
        int currentIndex = campaignPager.getCurrentItem();
        // Wraps after the last page: with 3 banners the index goes 0, 1, 2, 0. With zero or one
        // banner, count minus one is at most 0, so nextIndex stays 0 and no page change is made.
        int nextIndex = (currentIndex < bannerAdapter.getItemCount() - 1) ? currentIndex + 1 : 0;
        if (nextIndex != currentIndex) {
            campaignPager.setCurrentItem(nextIndex);
        }
    }

    public final void updateAdapter(BaseListAdapter adapter, List list) {
        // A null list leaves the adapter's items unchanged.
        if (list == null)
            return;
        adapter.setItems(list);
    }

    public final void updateCampaignBanners(Banners mainTabImageModels) {
        // A null or empty result shows one banner built from the "campaignImageUrl" argument with
        // an empty second field; without arguments the current banners stay.
        if (!StringUtils.isEmptyCollection(mainTabImageModels)) {
            bannerAdapter.setBanners(mainTabImageModels);
        } else {
            if (getArguments() == null) return;
            String campaignUrl = getArguments().getString("campaignImageUrl");
            List<Banner> fallback = new CopyOnWriteArrayList<>();
            fallback.add(new Banner(campaignUrl, ""));
            bannerAdapter.setBanners(fallback);
        }
    }

    public final void onAreaTagChanged(AppCompatTextView tagTittle, AreaTag newTag) {
        // A named area replaces the label and clears gpsTags, which re-enters onGpsTagChanged with
        // null, where nothing happens.
        if (newTag != null && !TextUtils.isEmpty(newTag.getName())) {
            searchViewModel.gpsTags.setValue(null);
            viewModel.selectedArea.set(newTag);
            tagTittle.setText(getActivity().getResources().getString(R.string.your_select));
            areaNameView.setText(newTag.getName());
        }
        // The button is enabled only for a named area with "other day" off; e.g. an area with
        // Today set enables it, with "other day" set disables it. A null or nameless tag disables
        // it but keeps the label.
        boolean isInCurrentTab = newTag != null && !TextUtils.isEmpty(newTag.getName()) && !dayFlags[CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER.getValue()];
        updateSearchButton(isInCurrentTab);
    }

    public final void onGpsTagChanged(AppCompatTextView tagTittle, GPSTag newTag) {
        // A null GPS tag is ignored, so clearing gpsTags leaves the current label. Otherwise the
        // stored area is cleared and the current-location text written here is what
        // isCurrentLocationSelected matches.
        if (newTag != null) {
            viewModel.selectedArea.set(null);
            tagTittle.setText(getActivity().getResources().getString(R.string.your_select));
            areaNameView.setText(getString(R.string.current_location));
            updateSearchButton(!dayFlags[CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER.getValue()]);
        }
    }

    public final void setTodayLabel(String s) {
        binding.todayLabel.setText(s);
    }

    public final void setTomorrowLabel(String s) {
        binding.tomorrowLabel.setText(s);
    }

    public final void onReservationStatusChanged(ReservationStatus2 status) {
        // A new reservation resets only the upcoming flag; a cancellation resets both. Other
        // statuses are ignored.
        if (ReservationStatus2.RESERVED == status) {
            AppLog.logMessage(screenTag, "onReservationCompleteEvent: ");
            notificationViewModel.getUpcomingLoaded().set(false);
            refreshReservations();
        } else if (ReservationStatus2.CANCELLED == status) {
            AppLog.logMessage(screenTag, "onReservationCancelEvent: ");
            notificationViewModel.getUpcomingLoaded().set(false);
            notificationViewModel.getPastLoaded().set(false);
            refreshReservations();
        }
    }

    public final void onFixedTabSelected(Integer tab) {
        if (tab == fixedTabPosition) {
            scrollBrowsingHistoryToTop(tab);
        }
    }

    public final void onFavoritesLoaded(List list) {
        updateFavorites(list);
    }

    public final void onBrowsingHistoryLoaded(List list) {
        updateBrowsingHistory(list);
    }

    public final void onRecommendationLoaded(List list) {
        updateRecommendations(list);
    }

    public final void updateEmergencyVisibility(Integer visibility) {
        // The value is applied directly as a View visibility to the badge and its text; null is
        // ignored.
        if (visibility != null) {
            binding.holidayBadge.setVisibility(visibility);
            binding.holidayText.setVisibility(visibility);
        }
    }

    public final void onAreaStateChanged(SparseArray<boolean[]> stationTags) {
        AreaTag areaTag = viewModel.selectedArea.get();
        // Mirrors the button rule of the area and GPS handlers, built from stored state instead of
        // a new tag.
        boolean areaSelected = (areaTag != null && !TextUtils.isEmpty(areaTag.getName()) || isCurrentLocationSelected()) &&
                !dayFlags[CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER.getValue()];
        updateSearchButton(areaSelected);
    }

    public final void onTabChanged(Integer tab) {
        // currentTab and dayFlags are switched before refreshReservations and the loads, so those
        // use the new tab.
        currentTab = (tab != null) ? tab : 0;
        dayFlags = searchViewModel.stationTags.getValue().get(tab);
        if (null == dayFlags)
            initDayFlags();
        viewModel.setStatus(dayFlags);
        notificationViewModel.getTabSelected().set(tab);
        refreshReservations();
        // The carousel is set up at most once per view, because setupCampaignBanner returns early
        // once campaignPager exists. Each list is loaded only if it is not already marked loaded.
        if (tab == fixedTabPosition) {
            setupCampaignBanner();
            if (!viewModel.recommendationLoaded.get()) {
                scrollRecommendationsToTop(tab);
            }

            if (!viewModel.favoritesLoaded.get()) {
                scrollFavoritesToTop(tab);
            }

            if (!viewModel.browsingLoaded.get()) {
                scrollBrowsingHistoryToTop(tab);
            }

        }
    }

    public final void observeTopContent() {
        pitariViewModel.getMainTabImageModel().observe(getViewLifecycleOwner(), this::applyTopImage);
        // Any non-null emergency info, even empty, sets hasEmergency.
        pitariViewModel.getEmergencyInfos().observe(getViewLifecycleOwner(), this::updateEmergencyBanner);
    }

    public final void updateEmergencyBanner(EmergencyInfos list) {
        viewModel.hasEmergency.set(list != null);
        emergencyAdapter.setUpdatedData(list, null, 0);
    }

    public final void updatePastReservations(List list) {
        // Data is set even when the section stays hidden; it shows only for a non-empty list while
        // logged in, scrolled to the first card.
        pastAdapter.setUpdatedData(list, null, 0);
        if (!StringUtils.isEmptyCollection(list) && viewModel.isLoggedIn()) {
            binding.pastReservationList.scrollToPosition(0);
            binding.pastReservationSection.setVisibility(View.VISIBLE);
        } else {
            binding.pastReservationSection.setVisibility(View.GONE);
        }
    }

    public final void updateUpcomingReservations(List list) {
        // Here the list itself is shown or hidden, while past reservations toggle their whole
        // section.
        upcomingAdapter.setUpdatedData(list, null, 0);
        if (!StringUtils.isEmptyCollection(list) && viewModel.isLoggedIn()) {
            binding.upcomingReservationList.scrollToPosition(0);
            binding.upcomingReservationList.setVisibility(View.VISIBLE);
        } else {
            binding.upcomingReservationList.setVisibility(View.GONE);
        }
    }

    public final void onAuthChanged(Integer status) {
        // For status 9, this tab loads whatever is not yet loaded. Any other status refreshes
        // reservations, then either clears favorites and recommendations when no backend access
        // token exists, or marks them unloaded and reloads them on this tab.
        if (status == 9) {
            if (isTabSelected(fixedTabPosition)) {
                if (!viewModel.recommendationLoaded.get()) {
                    scrollRecommendationsToTop(fixedTabPosition);
                }

                if (!viewModel.favoritesLoaded.get()) {
                    scrollFavoritesToTop(fixedTabPosition);
                }
                refreshReservations();
            }

        } else {
            String token = AuthDataKt.getBackendApiAccessTokenStr(authManager.getAuthData());
            refreshReservations();
            if (StringUtils.isEmpty2(token)) {
                viewModel.favoritesList.setValue(null);
                viewModel.recommendationList.setValue(null);
                AppLog.logLoginFlow("isReloadTopScreen CommonViewFragment " + fixedTabPosition);
            } else {
                viewModel.favoritesLoaded.set(false);
                viewModel.recommendationLoaded.set(false);
                if (isTabSelected(fixedTabPosition)) {
                    scrollFavoritesToTop(fixedTabPosition);
                    scrollRecommendationsToTop(fixedTabPosition);
                    AppLog.logLoginFlow("isReloadTopScreen CommonViewFragment " + fixedTabPosition);
                }

            }

        }
    }

    public final void openAreaOrDateSearch(DateTag dateTag, AreaTag areaTag, int tab) {

        // A stored area is used unless current location is shown; with neither, nothing happens.
        if (null != areaTag && !isCurrentLocationSelected()) {
            // matches treats the argument as a regex over the whole string, so only the exact text
            // Station qualifies; such tags are rebuilt as StationTag.
            if (areaTag.getTypeName().matches("Station")) {
                StationTag stationTag = new StationTag(areaTag.getName(), areaTag.getPrefecture(), areaTag.getId(), areaTag.getUrl(), "Station");
                Navigation.openSearchResultScreen(getActivity(), tab, stationTag, dateTag, null, null, 103, null);
            } else {
                Navigation.openSearchResultScreen(getActivity(), tab, areaTag, dateTag, null, null, 103, null);
            }
            searchViewModel.selectArea(areaTag);
        } else if (isCurrentLocationSelected()) {
            // For current location the date goes into searchWord and progress is shown instead of
            // navigating.
            searchViewModel.searchWord.set(dateTag);
            searchViewModel.showProgress(true);
        }
    }

}
