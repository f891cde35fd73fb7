/*
 * TopActivity hosts the main screen: a fragment container that starts with TopFragment, an
 * END-side drawer menu, and toolbar icons. It routes clicks, app links, event-bus events and
 * activity results to Navigation helpers and three view models. onCreate resets the genre and
 * configures the main view model. It then calls setup to bind the views, the drawer and the first
 * fragment, then setupLiveData to attach observers, and finally may schedule a reload. Reloads run
 * through reloadHandler, which posts a delayed banner load and is cleared in onDestroy.
 * onBackStackChanged keeps the toolbar icons, the login header and search in step with whichever
 * fragment fills the container.
 */
package jp.co.valvilio.beauty.android.ui.top;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valvilio.gap.ads.mission_core.modules.MissionAchievementCoroutine;
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.AppStartEvent;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.model.SearchResultAppLink;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;
import jp.co.valvilio.beauty.android.ui.common.BaseActivity;
import jp.co.valvilio.beauty.android.ui.common.calendar.CalendarFragment;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.FavoritesActivity;
import jp.co.valvilio.beauty.android.ui.top.drawer.setting.SettingFragment;
import jp.co.valvilio.beauty.android.ui.top.tabs.TopFragment;
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewModel;

import unnamed.ToastUtils;
import unnamed.TopActivityBinding;
import unnamed.ClickTrackingEvent;
import unnamed.Navigation;
import unnamed.DeviceUtils;
import unnamed.SalonTabViewModel;
import unnamed.RecyclerViewConfigurator;
import unnamed.ForegroundEvent;
import unnamed.UiHelper;
import unnamed.TopGenre;
import unnamed.AppLog;
import unnamed.BooleanFlag;
import unnamed.MemberInfoViewModel;
import unnamed.CouponHubView;
import unnamed.ActivityNavigator;
import unnamed.LocationPermissionHelper;
import unnamed.SearchScreenViewModel;
import unnamed.LoginResult;
import unnamed.BindingAdapters;
import unnamed.AnalyticsTracker;
import unnamed.LogoutEvent;
import unnamed.DateTagHolder;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MissionSummary;
import unnamed.BeautyUrlUtils;
import unnamed.ImageItemAdapter;
import unnamed.LifecycleCallbacks;

/**
 * Top screen of the app hosting the tab fragments and the side drawer.
 */
public class TopActivity extends BaseActivity<TopActivityBinding, SearchScreenViewModel>
        implements CouponHubView, ImageItemAdapter.DrawerNavigator,
        FragmentManager.OnBackStackChangedListener, ActivityNavigator {

    /**
     * createIntent stores the app link URL under this key. processIntentUrl reads it and then
     * removes it, so a later resume on the same intent finds nothing to handle.
     */
    private static final String INTENT_URL_KEY = "intent_url";
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public RecyclerView drawerRecyclerView;
    public App app;
    public ImageItemAdapter drawerAdapter;
    public LinearLayout contentLayout;
    public ImageView rightToolbarIcon;
    public ImageView leftToolbarIcon;
    public MemberInfoViewModel memberViewModel;
    /**
     * Set by setRefreshEnabled. When true, onLocationChanged passes the view model's searchWord as
     * the date tag of the GPS search; otherwise it passes null.
     */
    public boolean dateSearchEnabled;
    public SalonTabViewModel topTabViewModel;
    /**
     * Created in onCreate and used by scheduleReload for delayed reloads. onDestroy removes its
     * pending posts and nulls it, so a scheduleReload call after that ends in the catch block,
     * which records the exception.
     */
    public Handler reloadHandler;

    /**
     * Accessor for the content layout shifted while the drawer slides.
     */
    public static LinearLayout getContentLayout(TopActivity activity) {
        // Static so the anonymous drawer toggle in setupNavigation can reach the field through
        // TopActivity.this. It returns null until setup has copied the binding's view.
        return activity.contentLayout;
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing TopActivity is brought forward and receives the
     * intent in onNewIntent instead of a new instance being stacked. The URL travels under
     * INTENT_URL_KEY for processIntentUrl.
     */
    public static Intent createIntent(Context context, String appLinkUrl) {
        Intent intent = new Intent(context, TopActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(INTENT_URL_KEY, appLinkUrl);
        return intent;
    }

    /**
     * if Fragment is Top FragmentTab tracks the tab name if Fragment is Setting tracks the
     * setting_top
     *
     * @param action button name of the event
     */
    private void trackTopButtonClick(String action) {
        // Nothing is tracked when the fragment manager or the container fragment is missing. Any
        // fragment other than SettingFragment, CalendarFragment included, is reported through the
        // tab view model.
        if (fragmentManager == null) return;
        Fragment f = fragmentManager.findFragmentById(R.id.fragmentContainer);
        if (f == null) return;
        if (f instanceof SettingFragment) {
            trackingManager.trackClick(action, "setting_top");
        } else {
            topTabViewModel.trackTabClick(action);
        }
    }

    /**
     * Setup method to make all automatically initialized components ready
     */
    private void setup() {
        // Registering before any fragment is added lets onBackStackChanged react to every back
        // stack change made from here on.
        fragmentManager.addOnBackStackChangedListener(this);
        // The view fields are copied from the binding before setupNavigation, which uses toolbar,
        // drawerLayout and drawerRecyclerView directly.
        Toolbar toolbar = this.toolbar = dataBinding.toolbar;
        drawerRecyclerView = dataBinding.drawerRecyclerView;
        drawerLayout = dataBinding.drawerLayout;
        contentLayout = dataBinding.contentLayout;
        leftToolbarIcon = dataBinding.leftToolbarIcon;
        rightToolbarIcon = dataBinding.rightToolbarIcon;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        setupNavigation();
        // After recreation the fragment manager restores the previous container fragment, so
        // TopFragment is added only when the container is empty, which avoids a second copy.
        if (fragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            addFragment(FragmentOperation.ADD, TopFragment.newInstance(),
                    R.id.fragmentContainer, TopFragment.TOP_FRAGMENT_TAG);
        }
    }

    /**
     * Setup LiveData to receive the updates to the data layer
     */
    private void setupLiveData() {
        // Observers follow this activity's lifecycle. Both the mission reload signal and the auth
        // status feed onReloadTopScreen, so either a mission update or a login state change
        // refreshes the top data and schedules a banner reload.
        viewModel.getAppMaster().observe(this, this::onAppMasterLoaded);
        MissionAchievementCoroutine.getReloadSignal().observe(this, this::onReloadTopScreen);
        authManager.getStatusLiveData().observe(this, this::onReloadTopScreen);
        viewModel.getPointStatusLiveData().observe(this, this::onMemberStateChanged);
    }

    private void setupNavigation() {
        drawerAdapter.setDrawerNavigator(this);
        RecyclerViewConfigurator.setupRecyclerViewConfig(drawerRecyclerView, drawerAdapter, true,
                null);
        // The transparent scrim leaves the content undimmed; the toggle below slides the content
        // aside instead.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar, R.string.open_drawer, R.string.open_drawer) {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // slideOffset runs from 0 (closed) to 1 (open), so the content moves left by the
                // visible part of the drawer. With a 300 px drawer at offset 0.5, the content sits
                // at -150 px, next to the END-side drawer.
                getContentLayout(TopActivity.this)
                        .setTranslationX(-(slideOffset * drawerView.getWidth()));
            }
        };

        drawerLayout.addDrawerListener(drawerToggle);
        // The logo and hamburger use plain listeners, while the three icons below go through
        // BindingAdapters' throttled listener.
        toolbar.findViewById(R.id.salon_logo_toolbar).setOnClickListener(this::onLogoClick);
        toolbar.findViewById(R.id.hamburger)
                .setOnClickListener(this::onHamburgerClick);
        BindingAdapters.setThrottledClickListener(
                toolbar.findViewById(R.id.point_club_icon_toolbar), this::onPointClubClick);
        BindingAdapters.setThrottledClickListener(toolbar.findViewById(R.id.coupon_icon_toolbar),
                this::onCouponClick);
        BindingAdapters.setThrottledClickListener(toolbar.findViewById(R.id.message_icon_toolbar),
                this::onMessageBoxClick);
        viewModel.titleText.set(DeviceUtils.getScreenWindowWidth(this));
    }

    public final void onLogoClick(View view) {
        trackTopButtonClick("logo_btn");
        // The logo acts only when something is on the back stack, and then runs the same handling
        // as the back key; on the root screen it only records the click.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            onBackPressedInternal();
        }
    }

    public final void onHamburgerClick(View view) {
        // The drawer toggles on its current END state; setDrawerOpen ignores the call while
        // drawerLayout is null.
        setDrawerOpen(!drawerLayout.isDrawerOpen(Gravity.END));
        trackTopButtonClick("side_btn");
        trackingManager.trackScreenViewWithGenre(this, "top_hamburger", app.getGenre());
        trackingManager.trackRatPageView("top", "top_hamburger", app.getGenre());
    }

    public final void onPointClubClick(View view) {
        trackingManager.trackRatClick("top:top.open.pointClub");
        trackingManager.trackFirebaseByType(ClickTrackingEvent.POINT_CLUB_CLICK, app.getGenre());
        // The point club link goes through handleScreenLink, the same path used by banner clicks
        // and intent URLs.
        viewModel.handleScreenLink("https://points.example/app/link/pp-home/index.html");
    }

    public final void onCouponClick(View view) {
        // Without a network connection only a toast is shown and no screen opens.
        if (!DeviceUtils.isNetworkExists(this)) {
            ToastUtils.showToast(R.string.error_no_internet_connection);
            return;
        }
        openCouponScreen();
    }

    public final void onMessageBoxClick(View view) {
        if (!DeviceUtils.isNetworkExists(this)) {
            ToastUtils.showToast(R.string.error_no_internet_connection);
            return;
        }
        if (!viewModel.isLoggedIn()) {
            // Login type 3 is the one onLoginEvent checks, so a successful login started here
            // continues to the message box.
            startLogin(3);
        } else {
            Navigation.INSTANCE.openMessageBoxScreen(this);
        }
    }

    /**
     * Schedules a delayed refresh of the Pitari manager
     */
    public final void scheduleReload() {
        // Each call posts a new reload 5000 ms later; earlier posts are not removed, so two calls
        // close together run reloadTopScreen twice.
        try {
            reloadHandler.postDelayed(() -> reloadTopScreen(), 5000L);
        } catch (Exception e) {
            AppLog.recordException(e);
        }
    }

    public final void scheduleReloadIfNeeded() {
        // Scheduling is skipped when the mission coroutine already reports a pending reload.
        // onReloadTopScreen and onForeGroundEvent schedule without this check.
        boolean reloadPending = MissionAchievementCoroutine.isReloadPending();
        if (!reloadPending) {
            scheduleReload();
        }
    }

    @Override
    public SearchScreenViewModel createViewModel() {
        // topTabViewModel and memberViewModel are assigned only here, as a side effect of creating
        // the main view model. trackTopButtonClick, refreshTopData and the login header logic rely
        // on them being set.
        topTabViewModel = new ViewModelProvider(this, viewModelProviderFactory)
                .get(SalonTabViewModel.class);
        memberViewModel = new ViewModelProvider(this, viewModelProviderFactory)
                .get(MemberInfoViewModel.class);
        memberViewModel.setNavigator(this);
        return new ViewModelProvider(this, viewModelProviderFactory).get(SearchScreenViewModel.class);
    }

    public final void reloadTopScreen() {
        appSDKManager.getPitariManager().loadTopBanners();
    }

    public final void onAppMasterLoaded(AppMasterResponse appMaster) {
        // Every app master emission rebuilds the drawer menu items from that response.
        viewModel.buildMenuItems(this, appMaster);
    }

    /**
     * Refreshes the top data and schedules a reload when a reload is signalled
     *
     * @param reloadSignal value emitted by the reload signal
     */
    public final void onReloadTopScreen(Integer reloadSignal) {
        // The emitted value is not read: any emission refreshes area, member and login state, then
        // schedules a delayed banner reload.
        AppLog.logLoginFlow("isReloadTopScreen TopActivity");
        refreshTopData();
        scheduleReload();
    }

    public final void onMemberStateChanged(Boolean connected) {
        // The emitted flag is ignored; every emission refreshes the member data.
        memberViewModel.refresh();
    }

    public final void setDrawerOpen(boolean value) {
        if (drawerLayout == null) {
            return;
        }
        if (value) {
            // END gravity matches the side that onHamburgerClick and onBackPressedInternal check.
            drawerLayout.openDrawer(Gravity.END);
        } else {
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        openFavorites(visible);
    }

    public final void openSearchScreen(int genre, Tag tag, DateTag dateTag) {
        Navigation.openSearchResultScreen(this, genre, tag, dateTag,
                null, null, 103, null);
    }

    public final void openFavorites(boolean fromTopScreen) {
        Intent favIntent = new Intent(this, FavoritesActivity.class);
        if (!fromTopScreen) {
            // The current tab genre is added only when fromTopScreen is false, while the five base
            // image URLs are always passed. The result returns under 106, which onActivityResult
            // answers by selecting tab 0 on RESULT_OK.
            favIntent.putExtra("topScreenGenre", viewModel.getTabSelected());
        }
        favIntent.putExtra("favSalonBaseImage",
                viewModel.getBaseImageUrl("favSalonBaseImage"));
        favIntent.putExtra("favStaffBaseImage",
                viewModel.getBaseImageUrl("favStaffBaseImage"));
        favIntent.putExtra("favHairBaseImage",
                viewModel.getBaseImageUrl("favHairBaseImage"));
        favIntent.putExtra("favNailBaseImage",
                viewModel.getBaseImageUrl("favNailBaseImage"));
        favIntent.putExtra("favNoImage",
                viewModel.getBaseImageUrl("favNoImage"));
        startActivityForResult(favIntent, 106);
    }

    public final void openSettingScreen() {
        String settingTag = SettingFragment.class.getSimpleName();
        Fragment f = fragmentManager.findFragmentByTag(settingTag);
        // When the settings fragment is already showing, the method returns before tracking, so a
        // repeat tap neither records a click nor adds a second copy.
        if (f != null && f.isVisible()) return;
        trackTopButtonClick("side_set");
        performFragmentTransaction(FragmentOperation.HIDE_PARENT,
                UiHelper.findFragment(fragmentManager, R.id.fragmentContainer),
                SettingFragment.newInstance(), R.id.fragmentContainer, settingTag);
    }

    public final void processIntentUrl() {
        Intent intent = getIntent();
        // processIntentUrl runs on every onPostResume, so removing the extra limits handling to
        // once per intent; onNewIntent's setIntent supplies the next one.
        String appLinkUrl = viewModel.getAppLinkParam(intent, INTENT_URL_KEY);
        intent.removeExtra(INTENT_URL_KEY);
        viewModel.handleScreenLink(appLinkUrl);
    }

    @Override
    public void onBackPressedInternal() {
        // The area reload for the current genre happens before any branch, even when the press
        // only closes the drawer.
        viewModel.loadAreaSelected(app.getGenre());

        int backstack = fragmentManager.getBackStackEntryCount();
        // An open drawer is closed first. On the root screen with showBanner false, the first
        // press only shows the exit toast and sets showBanner, so the second press reaches the
        // default dispatch. navigateBack resets showBanner to false, which makes the toast appear
        // again.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            setDrawerOpen(false);
            return;
        } else if (backstack == 0 && !viewModel.showBanner.get()) {
            ToastUtils.showToastText(app.getString(R.string.exit_confirmation), Toast.LENGTH_SHORT);
            viewModel.showBanner.set(true);
            return;
        }
        dispatchBackPressedBypass();
    }

    /**
     * Updates the tab position with new genre
     *
     * @param genre new value
     */
    public final void selectTab(int genre) {
        if (fragmentManager.getBackStackEntryCount() >= 1) {
            // Popping the entry at index 0 inclusively clears the whole back stack.
            // executePendingTransactions applies the pop at once, so the tab position and area are
            // set on the root screen.
            FragmentManager.BackStackEntry stack = fragmentManager.getBackStackEntryAt(0);
            fragmentManager.popBackStack(stack.getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.executePendingTransactions();
        }
        topTabViewModel.setTabPosition(genre);
        viewModel.loadAreaSelected(genre);
    }

    public final void openCouponScreen() {
        if (!viewModel.isLoggedIn()) {
            startLogin(6);
        } else {
            Navigation.INSTANCE.openCouponScreen(this, "");
        }
    }

    @Override
    public void openMyCouponScreen() {
        openCouponScreen();
    }

    @Override
    public void openSalonTopScreen(String salonId, String salonUrl) {
        Navigation.INSTANCE.openSalonTopActivity(this, null, salonId, salonUrl, null, null, null);
    }

    @Override
    public void showMessage(String messageBoxUrl) {
        if (!TextUtils.isEmpty(messageBoxUrl)) {
            Navigation.openExternalWebBrowser(this, messageBoxUrl);
        }
    }

    public final void updateLoginButtonState() {
        // The header is shown only when the user is logged in and a user name is present; a null
        // name hides it even while logged in.
        memberViewModel.getLoginHeaderVisible().set(viewModel.isLoggedIn() &&
                memberViewModel.getUserName().get() != null);
    }

    public final void refreshTopData() {
        viewModel.reloadAreaForTab();
        memberViewModel.refresh();
        viewModel.checkLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, new Intent());
        // Without RESULT_OK, only 103 (dismiss the dialog, update the header) and 108 (recheck
        // login) do anything. With RESULT_OK, 103 reloads the areas, 105 selects the tabIndex from
        // the data parameter (0 when data is null or the extra is absent), and 106 selects tab 0.
        if (resultCode != RESULT_OK) {
            if (requestCode == 103) {
                dismissBlockingDialog();
                updateLoginButtonState();
            } else if (requestCode == 108) {
                viewModel.checkLogin();
            }
            return;
        }
        switch (requestCode) {
            case 103:
                dismissBlockingDialog();
                viewModel.reloadAreaForTab();
                viewModel.loadAreaSelected(viewModel.getTabSelected());
                break;
            case 105:
                selectTab(data != null ? data.getIntExtra("tabIndex", 0) : 0);
                break;
            case 106:
                selectTab(0);
                break;
        }
    }

    @Override
    public void onBackStackChanged() {
        // Settings hides the login header, both side icons and search. The calendar hides only the
        // header and leaves icons and search as they were. Any other fragment, or an empty
        // container, restores all of them.
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragmentContainer);
        if (fragment instanceof SettingFragment) {
            memberViewModel.getLoginHeaderVisible().set(false);
            leftToolbarIcon.setVisibility(View.GONE);
            rightToolbarIcon.setVisibility(View.GONE);
            viewModel.searchEnabled.set(false);
        } else if (fragment instanceof CalendarFragment) {
            memberViewModel.getLoginHeaderVisible().set(false);
        } else {
            updateLoginButtonState();
            leftToolbarIcon.setVisibility(View.VISIBLE);
            rightToolbarIcon.setVisibility(View.VISIBLE);
            viewModel.searchEnabled.set(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The genre is reset to 0 on every creation, before loadAreaSelected reads it below.
        app.setGenre(0);
        // A no-argument Handler binds to the current thread's looper, here the main thread, so the
        // delayed reloads run on the UI thread.
        reloadHandler = new Handler();
        viewModel.setNavigator(this);
        viewModel.tabSelection.set(DeviceUtils.getScreenWindowWidth(this));

        // The array is sized to the enum's value count with only the SELECT_DAY_OTHER slot set
        // true, and it is stored under key 0 in stationTags.
        boolean[] isEnableTags = new boolean[CommonViewModel.ReservationNavDirectionsFactory.values().length];
        isEnableTags[CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER.getValue()] = true;
        SparseArray<boolean[]> tags = new SparseArray<>();
        tags.put(0, isEnableTags);
        viewModel.stationTags.setValue(tags);

        viewModel.loadAreaSelected(app.getGenre());
        dataBinding.setMemberVM(memberViewModel);

        // setup must come before the observers and the reload, because it assigns the view fields
        // that callbacks such as setDrawerOpen and onBackStackChanged use.
        setup();
        setupLiveData();
        scheduleReloadIfNeeded();
        UiHelper.applyWindowInsets(dataBinding.rootLayout);
    }

    @Override
    public void onDestroy() {
        if (reloadHandler != null) {
            // Passing null removes every pending callback and message, including all reloads
            // posted by scheduleReload.
            reloadHandler.removeCallbacksAndMessages(null);
            reloadHandler = null;
        }
        super.onDestroy();
    }

    @Subscribe
    public void onFirstSelectionEvent(BooleanFlag event) {
        // menuEnabled is later passed to CalendarFragment by navigateBack.
        viewModel.menuEnabled.set(event.getValue());
    }

    @Subscribe
    public void onForeGroundEvent(ForegroundEvent event) {
        // Returning to the foreground schedules a banner reload and rechecks login, without the
        // pending check that scheduleReloadIfNeeded applies.
        scheduleReload();
        viewModel.checkLogin();
    }

    @Override
    public void onLocationChanged(Location location) {
        // The timeout is cancelled first whatever the outcome. A location opens a search for the
        // current genre with a near-stores GPSTag; null shows an error toast instead.
        cancelLocationTimeout();
        if (location != null) {
            openSearchScreen(app.getGenre(), new GPSTag(getString(R.string.near_stores), location),
                    dateSearchEnabled ? viewModel.searchWord.get() : null);
        } else {
            ToastUtils.showToast(R.string.error_could_not_get_location);
        }
    }

    @Override
    @Subscribe(sticky = true)
    public void onLoginEvent(LoginResult loginResponse) {
        super.onLoginEvent(loginResponse);
        // Failed logins stop after the base handling. The sticky subscription means a result
        // posted before this activity registered is still delivered.
        if (loginResponse.getError() != null) {
            return;
        }
        if (3 == loginResponse.getLoginType().intValue()) {
            Navigation.INSTANCE.openMessageBoxScreen(this);
        }
    }

    @Override
    @Subscribe(sticky = true)
    public void onLogoutEvent(LogoutEvent event) {
        super.onLogoutEvent(event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // When the mission coroutine consumes a notification intent, the intent is neither stored
        // nor used to switch tabs.
        boolean bypassActivityNavigation =
                MissionAchievementCoroutine.consumeNotificationIntent(
                        intent);
        if (bypassActivityNavigation) {
            return;
        }
        // Storing the intent lets processIntentUrl, which runs in onPostResume, read the new link.
        setIntent(intent);
        if (!intent.hasExtra("jp.co.valvilio.beauty.android.ACTION_NOTIFICATION_OPEN")) {
            // Intents without the notification-open extra switch to tabIndex (0 when absent);
            // selectTab also clears the back stack.
            selectTab(intent.getIntExtra("tabIndex", 0));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Analytics failures on pause are recorded instead of being thrown.
            AnalyticsTracker.getInstance().flush();
        } catch (Exception e) {
            AppLog.recordException(e);
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        setBrowserId();
        viewModel.setDateLabels();
        // processIntentUrl runs last, after the browser id and date labels are set.
        processIntentUrl();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result, whatever its requestCode, starts the blocking location wait, but
        // only if location is allowed at this point.
        if (!LocationPermissionHelper.isLocationAllowed(this)) {
            return;
        }
        startLocationWaitBlocking(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Analytics failures are recorded so the progress visibility is still refreshed.
            AnalyticsTracker.getInstance().onActivityResumed(this);
        } catch (Exception e) {
            AppLog.recordException(e);
        }
        viewModel.refreshProgressVisibility();
    }

    @Subscribe
    public void onReturnTopEvent(TopGenre topGenre) {
        selectTab(topGenre.getTopGenreType());
    }

    @Subscribe(sticky = true)
    public void onRewardMissionUnClaimedEvent(MissionSummary update) {
        AppLog.logMessage(screenTagPrefix, "onRewardMissionUnClaimedEvent: ");
        // The sticky event is removed once handled so it is not delivered again on a later
        // registration. The mission count is applied only when the drawer adapter exists.
        mEventBus.removeStickyEvent(update);
        if (drawerAdapter != null) {
            drawerAdapter.updateMissionCount(update.getMissionCount());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTracker.getInstance().sendEvent(new AppStartEvent());
    }

    @Subscribe
    public void onSubmitSearchEvent(DateTagHolder holder) {

        // An area tag is used only when no GPS tag is selected. With a GPS tag, the date tag goes
        // into searchWord and a location fetch starts with dateSearchEnabled true, so
        // onLocationChanged passes that date tag on. With neither tag, nothing happens.
        DateTag dateTag = holder.getDateTag();
        AreaTag tag = viewModel.areaTags.getValue();
        boolean locationTagSelected = viewModel.gpsTags.getValue() != null;

        if (tag != null && !locationTagSelected) { // area search
            viewModel.selectArea(tag);
            openSearchScreen(viewModel.getTabSelected(), tag, dateTag);
        } else if (locationTagSelected) { // gps or date search
            viewModel.searchWord.set(dateTag);
            setRefreshEnabled(true);
        }
    }

    @Override
    public void openSearchResultScreen(@NonNull SearchResultAppLink searchResultAppLink) {
        Integer genreId = searchResultAppLink.getGenreId();
        // An app link without a genre id opens nothing.
        if (genreId == null) {
            return;
        }
        Navigation.openSearchResultScreen(this, genreId,
                null, null, searchResultAppLink.getSelectedTagsMap(),
                getIntent().getStringExtra("switch_fragment_tag"), null,
                searchResultAppLink.getSelectedStationMap());
    }

    @Override
    public void openWebFragment(String url) {
        if (!TextUtils.isEmpty(url)) {
            Navigation.openWebViewScreen(this, url);
        }
    }

    @Override
    public void setRefreshEnabled(boolean isLocationFetchEnabled) {
        // When location is not ready, dateSearchEnabled keeps its old value and no wait starts.
        if (!checkLocationReady()) {
            return;
        }
        dateSearchEnabled = isLocationFetchEnabled;
        startLocationWaitBlocking(true);
    }

    @Override
    public void processBannerClicked(String link) {
        viewModel.handleScreenLink(link);
    }

    @Override
    public void showErrorMessage(String message) {
        showCommonDialog(null, message, getString(android.R.string.ok),
                new LifecycleCallbacks());
    }

    @Override
    public void onImageClicked(String url) {
        // Empty URLs are ignored. Otherwise the drawer closes before routing: the exact settings
        // URL, then reward URLs (network check, then login type 5 or a points refresh), then
        // my-coupon URLs (network check), then favorites, and anything else opens in a web view.
        if (TextUtils.isEmpty(url))
            return;
        setDrawerOpen(false);
        if ("beauty://setting".equals(url)) {
            openSettingScreen();
        } else if (url.contains("://reward")) {
            if (!DeviceUtils.isNetworkExists(this)) {
                ToastUtils.showToast(R.string.error_no_internet_connection);
                return;
            }
            if (!viewModel.isLoggedIn()) {
                startLogin(5);
            } else {
                viewModel.refreshPoints();
            }
        } else if (BeautyUrlUtils.isMyCouponUrl(url)) {
            if (!DeviceUtils.isNetworkExists(this)) {
                ToastUtils.showToast(R.string.error_no_internet_connection);
                return;
            }
            openCouponScreen();
        } else if (BeautyUrlUtils.isMyFavorites(url)) {
            openFavorites(true);
        } else {
            openWebFragment(url);
        }
    }

    @Override
    public boolean shouldBindRewards() {
        return true;
    }

    @Override
    public void navigateBack() {
        // showBanner is reset so the next root back press shows the exit toast again. The current
        // container fragment is passed for HIDE_PARENT while a CalendarFragment with menuEnabled
        // is shown.
        viewModel.showBanner.set(false);
        performFragmentTransaction(FragmentOperation.HIDE_PARENT,
                UiHelper.findFragment(fragmentManager, R.id.fragmentContainer),
                CalendarFragment.newInstance(null,
                        viewModel.menuEnabled.get(), false, 29), R.id.fragmentContainer,
                CalendarFragment.class.getSimpleName());
    }

    @Override
    public void openCouponDetail(String couponCode, String salonId) {
        if (!TextUtils.isEmpty(couponCode)) {
            Navigation.openReservationDetailsScreen(this, couponCode, salonId);
        }
    }

    @Override
    public void closeScreen() {
        // The click is tracked while the current fragment is still in place; then the drawer
        // closes before the logout confirmation dialog appears.
        trackTopButtonClick("side_logout");
        setDrawerOpen(false);
        showLogoutConfirmDialog();
    }

    @Override
    public void openUrl(String url) {
        openWebFragment(url);
    }

    @Override
    public void updateKeyword(String keyword) {
        viewModel.keyword.setValue(keyword);
    }

    @Override
    public int getBindingVariable() {
        return 106;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top;
    }
}
