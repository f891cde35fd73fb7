package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;
import jp.co.valvilio.beauty.android.ui.common.BaseActivity;
import jp.co.valvilio.beauty.android.ui.common.BaseDialogFragment;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.common.time.TimeDialogFragment;
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepsActivity;
import jp.co.valvilio.beauty.android.ui.salonroute.SalonRouteActivity;
import jp.co.valvilio.beauty.android.ui.salonroute.routeselection.RouteSelectFragment;
import jp.co.valvilio.beauty.android.ui.salonroute.salonmap.SalonMapFragment;
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity;
import jp.co.valvilio.beauty.android.ui.salontop.menufilter.SalonMenuFilterFragment;
import jp.co.valvilio.beauty.android.ui.salontop.reservationslot.ReservationSlotFragment;
import jp.co.valvilio.beauty.android.ui.salontop.top.SalonTopFragment;
import jp.co.valvilio.beauty.android.ui.start.StartActivity;
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity;
import jp.co.valvilio.beauty.android.ui.mensmode.MensModeFragment;
import jp.co.valvilio.beauty.android.ui.onboarding.OnBoardingFragment;
import jp.co.valvilio.beauty.android.ui.rating.RatingDialogFragment;
import jp.co.valvilio.beauty.android.ui.search.SearchActivity;
import jp.co.valvilio.beauty.android.ui.search.area.AreaFragment;
import jp.co.valvilio.beauty.android.ui.search.freewordsearch.SearchFragment;
import jp.co.valvilio.beauty.android.ui.search.menu.MenuFragment;
import jp.co.valvilio.beauty.android.ui.search.railway.RailwayFragment;
import jp.co.valvilio.beauty.android.ui.search.searchresult.RBDialogFragment;
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultActivity;
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultFragment;
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultMapsFragment;
import jp.co.valvilio.beauty.android.ui.search.service.ServiceFragment;
import jp.co.valvilio.beauty.android.ui.search.sortdialog.SortDialogFragment;
import jp.co.valvilio.beauty.android.ui.top.TopActivity;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.FavoritesActivity;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair.HairFavoriteFragment;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail.NailFavoriteFragment;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon.SalonFavoriteFragment;
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoriteFragment;
import jp.co.valvilio.beauty.android.ui.top.drawer.mycoupons.MyCouponsActivity;
import jp.co.valvilio.beauty.android.ui.top.messageinbox.MessageInboxActivity;
import jp.co.valvilio.beauty.android.ui.user.SignUpActivity;
import jp.co.valvilio.beauty.android.ui.top.drawer.setting.SettingFragment;
import jp.co.valvilio.beauty.android.ui.top.tabs.TopFragment;
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment;
import jp.co.valvilio.beauty.android.ui.top.tabs.hair.HairFragment;
import jp.co.valvilio.beauty.android.ui.top.tabs.nail.NailFragment;

/**
 * The graph that AppComponent declares, wired by hand from AppModule's providers (and the plain
 * ServiceModule). A @Singleton provider is called once and its result kept; the others are called
 * for each use. inject(App) fills App through AppInjector; the App's injector then fills each
 * activity and fragment through their member injectors.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * The search screen's view models: the search itself (SearchActivity's, which its fragments
     * share), the area and railway pickers', and the menu and facility lists'.
     */
    private static final class SearchViewModelFactory implements ViewModelProvider.Factory {

        private final SearchRepository searchRepository;
        private final RailwayRepository railwayRepository;
        private final boolean showDetailedErrors;
        private final App app;
        private final TrackingManager trackingManager;
        private final PreferenceProvider preferences;

        SearchViewModelFactory(SearchRepository searchRepository, RailwayRepository railwayRepository,
                               boolean showDetailedErrors, App app, TrackingManager trackingManager,
                               PreferenceProvider preferences) {
            this.searchRepository = searchRepository;
            this.railwayRepository = railwayRepository;
            this.showDetailedErrors = showDetailedErrors;
            this.app = app;
            this.trackingManager = trackingManager;
            this.preferences = preferences;
        }

        @Override
        public ViewModel create(Class modelClass) {
            if (modelClass == SearchViewModel2.class) {
                return new SearchViewModel2(searchRepository, showDetailedErrors, app, trackingManager, preferences);
            } else if (modelClass == AreaSearchViewModel.class) {
                return new AreaSearchViewModel(searchRepository, railwayRepository);
            } else if (modelClass == MenuViewModel.class) {
                return new MenuViewModel(searchRepository);
            } else if (modelClass == FacilitySelectionViewModel.class) {
                return new FacilitySelectionViewModel();
            }
            throw new IllegalArgumentException(
                    "Requested view model is not meant to be initialized from this factory");
        }
    }

    public static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public Builder application(Application app) {
            this.application = app;
            return this;
        }

        @Override
        public AppComponent build() {
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(application);
        }
    }

    private final Application application;
    private final AppModule module = new AppModule();
    private final ServiceModule serviceModule = new ServiceModule();

    private PreferenceProvider preferenceProvider;
    private TrackingManager trackingManager;
    private EventBus eventBus;
    private AuthConfig appConfig;
    private SessionMediator sessionMediator;
    private AuthProvider authProvider;
    private TokenProvider tokenProvider;
    private CookieAuthService cookieAuthService;
    private SessionManager2 sessionManager;
    private ServiceLocator serviceLocator;
    private DatabaseProvider databaseProvider;
    private Experiments pitari;
    private PitariViewModel pitariManager;
    private PushManager pushManager;
    private PnpManager pnpManager;
    private RewardsManager rewardManager;
    private AnalyticsInitializer ratManager;
    private IamManager inAppMessageManager;
    private RoktInitializer roktManager;
    private ManagerContainer managerContainer;
    private ShopDataRepository favoritesManager;
    private AppMasterRepository appMasterRepository;
    private BrowsingRepository browsingRepository;
    private DataSyncManager dataSyncManager;
    private AppLinkHandler appLinkHandler;
    private FragmentInjector fragmentInjector;
    private ReservationStepsGraph reservationStepsGraph;
    private AuthSessionHelper authSessionHelper;
    private SearchQueryRepository searchQueryRepository;
    private Preferences preferences;
    private LocationProvider locationProvider;
    private PreferenceStore settingsDataStore;

    private AppComponentImpl(Application application) {
        this.application = application;
    }

    private App app() {
        return module.provideApp(application);
    }

    private Context context() {
        return module.provideAppContext(application);
    }

    private synchronized PreferenceProvider preferenceProvider() {
        if (preferenceProvider == null) {
            preferenceProvider = module.providePreferenceDataSource(context());
        }
        return preferenceProvider;
    }

    private synchronized EventBus eventBus() {
        if (eventBus == null) {
            eventBus = module.provideEventBus();
        }
        return eventBus;
    }

    private synchronized TrackingManager trackingManager() {
        if (trackingManager == null) {
            trackingManager = module.provideTrackingManager(app(), module.provideTrackingSession(),
                    module.provideCollector(), module.provideTrackingHelper(), preferenceProvider());
        }
        return trackingManager;
    }

    private DispatcherProvider dispatcherProvider() {
        return module.provideDispatcherProvider();
    }

    private SchedulerProvider schedulerProvider() {
        return module.provideAppSchedulerProvider();
    }

    // Sign-in: one AuthConfig and one SessionMediator shared by everything ServiceModule builds.

    private synchronized AuthConfig appConfig() {
        if (appConfig == null) {
            appConfig = serviceModule.createStore();
        }
        return appConfig;
    }

    private synchronized SessionMediator sessionMediator() {
        if (sessionMediator == null) {
            sessionMediator = serviceModule.createEventReceiver(app(), appConfig());
        }
        return sessionMediator;
    }

    private synchronized AuthProvider authProvider() {
        if (authProvider == null) {
            authProvider = serviceModule.createEventSender(app(), appConfig(), sessionMediator());
        }
        return authProvider;
    }

    private synchronized TokenProvider tokenProvider() {
        if (tokenProvider == null) {
            tokenProvider = serviceModule.createSessionRepository(appConfig(), sessionMediator(), serviceLocator());
        }
        return tokenProvider;
    }

    private synchronized CookieAuthService cookieAuthService() {
        if (cookieAuthService == null) {
            cookieAuthService = serviceModule.createCookieSyncer(serviceModule.createCookieManager(),
                    appConfig(), sessionMediator());
        }
        return cookieAuthService;
    }

    private synchronized SessionManager2 sessionManager() {
        if (sessionManager == null) {
            sessionManager = serviceModule.createTrackingHub(module.provideLaunchMode(preferenceProvider()),
                    cookieAuthService(), eventBus(), authProvider(), dispatcherProvider(),
                    module.provideGetMemberInfoUseCase(serviceLocator()), managerContainer(),
                    trackingManager(), sessionMediator(), tokenProvider());
        }
        return sessionManager;
    }

    // Data layer.

    private synchronized ServiceLocator serviceLocator() {
        if (serviceLocator == null) {
            serviceLocator = ApiServiceFactory2.create(app(), schedulerProvider(), dispatcherProvider(),
                    sessionMediator());
        }
        return serviceLocator;
    }

    private synchronized DatabaseProvider databaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new AppDatabaseProvider(context());
        }
        return databaseProvider;
    }

    private synchronized AppMasterRepository appMasterRepository() {
        if (appMasterRepository == null) {
            appMasterRepository = module.provideSessionManager(preferenceProvider());
        }
        return appMasterRepository;
    }

    private MasterDataRepository2 masterDataRepository() {
        return module.provideAssetDataSource(module.provideAssetReader(context()));
    }

    private SearchRepository searchRepository() {
        return module.provideFilterSearchManager(databaseProvider(), serviceLocator(), appMasterRepository(),
                preferenceProvider(), masterDataRepository(), sessionManager());
    }

    private synchronized ShopDataRepository favoritesManager() {
        if (favoritesManager == null) {
            favoritesManager = module.provideFavoritesManager(serviceLocator(), sessionManager());
        }
        return favoritesManager;
    }

    private synchronized BrowsingRepository browsingRepository() {
        if (browsingRepository == null) {
            browsingRepository = module.provideBrowsingRepository(schedulerProvider(), databaseProvider(),
                    preferenceProvider(), serviceLocator(), favoritesManager(), searchRepository(),
                    sessionManager());
        }
        return browsingRepository;
    }

    private synchronized DataSyncManager dataSyncManager() {
        if (dataSyncManager == null) {
            dataSyncManager = module.provideDataManager(serviceLocator(), masterDataRepository(),
                    databaseProvider(), preferenceProvider(), browsingRepository());
        }
        return dataSyncManager;
    }

    // The SDK managers.

    private synchronized PitariViewModel pitariManager() {
        if (pitariManager == null) {
            if (pitari == null) {
                pitari = module.providePitariInstance();
            }
            pitariManager = module.providePitariManager(pitari, module.provideAnalyticsManager(),
                    dispatcherProvider(), tokenProvider(), authProvider());
        }
        return pitariManager;
    }

    private synchronized PnpManager pnpManager() {
        if (pnpManager == null) {
            if (pushManager == null) {
                pushManager = module.providePushManager();
            }
            pnpManager = module.providePnpManager(app(), trackingManager(), pushManager, tokenProvider());
        }
        return pnpManager;
    }

    private synchronized RewardsManager rewardManager() {
        if (rewardManager == null) {
            rewardManager = module.provideRewardManager(eventBus(), module.provideRakutenReward(),
                    dispatcherProvider(), tokenProvider(), authProvider());
        }
        return rewardManager;
    }

    private synchronized AnalyticsInitializer ratManager() {
        if (ratManager == null) {
            ratManager = module.provideRatManager(module.provideAnalyticsManager());
        }
        return ratManager;
    }

    private synchronized IamManager inAppMessageManager() {
        if (inAppMessageManager == null) {
            inAppMessageManager = module.provideInAppMessageManager(app());
        }
        return inAppMessageManager;
    }

    private synchronized RoktInitializer roktManager() {
        if (roktManager == null) {
            roktManager = module.provideRoktManager(app(), module.provideFeatureFlag());
        }
        return roktManager;
    }

    private synchronized ManagerContainer managerContainer() {
        if (managerContainer == null) {
            managerContainer = module.provideCoordinator(pnpManager(), pitariManager(), rewardManager(),
                    ratManager(), inAppMessageManager(), roktManager());
        }
        return managerContainer;
    }

    private synchronized AppLinkHandler appLinkHandler() {
        if (appLinkHandler == null) {
            appLinkHandler = module.provideProfileManager(app(), pnpManager(), searchRepository());
        }
        return appLinkHandler;
    }

    // Screens.

    /**
     * The view-model factory of the start screen and its onboarding and men's-mode fragments.
     */
    private ViewModelProvider.Factory viewModelFactory() {
        return new ViewModelFactory(schedulerProvider(), new PreferenceHolder(preferenceProvider()),
                pnpManager(), trackingManager(), appLinkHandler());
    }

    private synchronized AuthSessionHelper authSessionHelper() {
        if (authSessionHelper == null) {
            authSessionHelper = module.provideGetLoginUseCase(sessionManager());
        }
        return authSessionHelper;
    }

    private synchronized SearchQueryRepository searchQueryRepository() {
        if (searchQueryRepository == null) {
            searchQueryRepository = module.provideLaunchRepository(preferenceProvider());
        }
        return searchQueryRepository;
    }

    private synchronized Preferences preferences() {
        if (preferences == null) {
            preferences = module.provideWebViewDataSource(serviceLocator());
        }
        return preferences;
    }

    private synchronized LocationProvider locationProvider() {
        if (locationProvider == null) {
            locationProvider = module.provideNotificationManager(app(), pnpManager(), dispatcherProvider());
        }
        return locationProvider;
    }

    /**
     * The settings screen's data store, over the device preferences.
     */
    private synchronized PreferenceStore settingsDataStore() {
        if (settingsDataStore == null) {
            settingsDataStore = new PreferenceStore(preferenceProvider().getDevicePreference());
        }
        return settingsDataStore;
    }

    /**
     * The view-model factory of the top screen, its genre tabs and the settings screen.
     */
    private ViewModelProvider.Factory homeViewModelFactory() {
        return new AppViewModelFactory(app(), browsingRepository(), searchQueryRepository(), searchRepository(),
                rewardManager(), preferences(), module.provideFeatureFlag(), schedulerProvider(), pitariManager(),
                appLinkHandler(), locationProvider(), authSessionHelper());
    }

    /**
     * The view-model factory of the search screen and its fragments.
     */
    private ViewModelProvider.Factory searchViewModelFactory() {
        return new SearchViewModelFactory(searchRepository(), new RailwayRepository(serviceLocator()),
                module.provideFeatureFlag(), app(), trackingManager(), preferenceProvider());
    }

    /**
     * The view-model factory of the search result screen, its list and map, and its dialogs.
     */
    private ViewModelProvider.Factory searchResultViewModelFactory() {
        return new ViewModelFactoryProvider4().createFactory(searchRepository(),
                new LocalRepository(preferenceProvider()), module.provideFeatureFlag(), app(), appLinkHandler(),
                authSessionHelper());
    }

    /**
     * The view-model factory of the salon route screen (its map and route list share its view model).
     */
    private ViewModelProvider.Factory salonRouteViewModelFactory() {
        return new ViewModelFactoryModule2().createFactory(browsingRepository(), new SalonTopManager(serviceLocator().getExecutor(),
                databaseProvider().appDatabase().getLocationDao(), sessionManager()), trackingManager());
    }

    /**
     * The view-model factory of the salon pages: the salon top's view model, which the salon
     * screens' fragments share through the activity, and the menu filter's.
     */
    private ViewModelProvider.Factory salonViewModelFactory() {
        SalonTopManager salonTopManager = new SalonTopManager(serviceLocator().getExecutor(),
                databaseProvider().appDatabase().getLocationDao(), sessionManager());
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == SalonTopViewModel.class) {
                    //noinspection unchecked
                    return (T) new SalonTopViewModel(app(), module.provideFeatureFlag(), salonTopManager,
                            trackingManager(), favoritesManager(), browsingRepository(), appLinkHandler(),
                            authSessionHelper());
                }
                if (modelClass == CategoryFilterViewModel.class) {
                    //noinspection unchecked
                    return (T) new CategoryFilterViewModel();
                }
                if (modelClass == ReservationSlotViewModel.class) {
                    //noinspection unchecked
                    return (T) new ReservationSlotViewModel(module.provideReservationRepository(module.provideTrackingPageRepository(serviceLocator()),
                            dispatcherProvider(), module.provideGetReservationErrorUseCase(module.provideReservationTopRepository(serviceLocator()),
                            dispatcherProvider())), browsingRepository(), trackingManager());
                }
                throw new IllegalArgumentException("Requested view model is not meant to be initialized from this factory");
            }
        };
    }

    /**
     * The reservation steps' use cases, view-model factory and fragment injection.
     */
    private synchronized ReservationStepsGraph reservationStepsGraph() {
        if (reservationStepsGraph == null) {
            reservationStepsGraph = new ReservationStepsGraph(module, app(), serviceLocator(), dispatcherProvider(),
                    trackingManager(), browsingRepository(), preferenceProvider(), authSessionHelper(), preferences(),
                    sessionManager());
        }
        return reservationStepsGraph;
    }

    /**
     * The view-model factory of the favorites screen and its four tabs.
     */
    private ViewModelProvider.Factory favoritesViewModelFactory() {
        return new FavoritesViewModelFactory(app(), browsingRepository(), favoritesManager(), trackingManager(),
                authSessionHelper());
    }

    private synchronized FragmentInjector fragmentInjector() {
        if (fragmentInjector == null) {
            fragmentInjector = new FragmentInjector(this::injectMembers);
        }
        return fragmentInjector;
    }

    /**
     * Member injection of the activities and fragments, by their class.
     */
    private void injectMembers(Object target) {
        if (target instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) target;
            BaseActivityInjector.setTrackingManager(activity, trackingManager());
            BaseActivityInjector.setEventTracker(activity, managerContainer());
            BaseActivityInjector.setViewModelFactory(activity, viewModelFactory());
            BaseActivityInjector.setPreferenceStore(activity, sessionManager());
            BaseActivityInjector.setLocaleProvider(activity, eventBus());
            BaseActivityInjector.setRemoteConfig(activity, fragmentInjector());
            if (target instanceof StartActivity) {
                StartActivityInjector.injectViewModel((StartActivity) target, dataSyncManager());
            }
            if (target instanceof SearchActivity) {
                BaseActivityInjector.setViewModelFactory(activity, searchViewModelFactory());
            }
            if (target instanceof WebViewActivity) {
                WebViewActivity web = (WebViewActivity) target;
                BaseActivityInjector.setViewModelFactory(activity, new ReservationViewModelModule().provideWebViewViewModelFactory(
                        module.provideSearchRepository(preferenceProvider(), databaseProvider(), serviceLocator()),
                        appLinkHandler(), authSessionHelper()));
                web.webViewClient = new BeautyWebViewClient(new UrlActionResolver(app(), trackingManager(), eventBus(), sessionManager()),
                        eventBus(), trackingManager(), rewardManager(), false, app(), preferences());
                web.webChromeClient = new ProgressWebChromeClient();
                web.app = app();
                web.helper = browsingRepository();
            }
            if (target instanceof TopActivity) {
                TopActivity topActivity = (TopActivity) target;
                BaseActivityInjector.setViewModelFactory(activity, homeViewModelFactory());
                topActivity.app = app();
                topActivity.drawerAdapter = new ImageItemAdapter();
            }
            if (target instanceof SearchResultActivity) {
                BaseActivityInjector.setViewModelFactory(activity, searchResultViewModelFactory());
                ((SearchResultActivity) target).reservationHelper = browsingRepository();
            }
            if (target instanceof ReservationStepsActivity) {
                BaseActivityInjector.setViewModelFactory(activity, reservationStepsGraph().getViewModelFactory());
            }
            if (target instanceof MyCouponsActivity) {
                MyCouponsActivity coupons = (MyCouponsActivity) target;
                BaseActivityInjector.setViewModelFactory(activity, new HomeViewModelFactory(browsingRepository(),
                        schedulerProvider(), appLinkHandler(), authSessionHelper()));
                coupons.mHomeManager = browsingRepository();
                coupons.app = app();
            }
            if (target instanceof FavoritesActivity) {
                BaseActivityInjector.setViewModelFactory(activity, favoritesViewModelFactory());
            }
            if (target instanceof MessageInboxActivity) {
                BaseActivityInjector.setViewModelFactory(activity, new MessageInboxViewModelFactory(trackingManager(),
                        locationProvider(), appLinkHandler()));
            }
            if (target instanceof SignUpActivity) {
                ((SignUpActivity) target).webClient = new AuthWebViewClient(app(), eventBus());
            }
            if (target instanceof SalonTopActivity) {
                BaseActivityInjector.setViewModelFactory(activity, salonViewModelFactory());
                SalonTopActivitySetters.setApp((SalonTopActivity) target, app());
                SalonTopActivitySetters.setState((SalonTopActivity) target, browsingRepository());
            }
            if (target instanceof SalonRouteActivity) {
                BaseActivityInjector.setViewModelFactory(activity, salonRouteViewModelFactory());
            }
        } else if (target instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) target;
            fragment.app = app();
            fragment.trackingManager = trackingManager();
            fragment.pageHelper = rewardManager();
            fragment.eventBus = eventBus();
            fragment.viewModelFactory = (target instanceof OnBoardingFragment || target instanceof MensModeFragment)
                    ? viewModelFactory() : homeViewModelFactory();
            if (target instanceof SearchFragment || target instanceof AreaFragment || target instanceof RailwayFragment
                    || target instanceof MenuFragment || target instanceof ServiceFragment) {
                fragment.viewModelFactory = searchViewModelFactory();
            }
            if (target instanceof SearchFragment) {
                ((SearchFragment) target).tagAdapter = new TagListAdapter2();
            }
            if (target instanceof AreaFragment) {
                ((AreaFragment) target).layoutManager = new LinearLayoutManager(app());
            }
            if (target instanceof SalonFavoriteFragment || target instanceof StaffFavoriteFragment
                    || target instanceof HairFavoriteFragment || target instanceof NailFavoriteFragment) {
                fragment.viewModelFactory = favoritesViewModelFactory();
            }
            if (target instanceof SearchResultFragment || target instanceof SearchResultMapsFragment) {
                fragment.viewModelFactory = searchResultViewModelFactory();
            }
            if (target instanceof SearchResultFragment) {
                SearchResultFragment searchResult = (SearchResultFragment) target;
                searchResult.pitariAdsViewModel = pitariManager();
                searchResult.listItemHelper = new ListItemHelper(favoritesManager(), sessionManager());
                searchResult.listTagHelper = new ListTagHelper(browsingRepository());
                searchResult.listImageHelper = new ListImageHelper();
            }
            if (target instanceof SalonTopFragment) {
                SalonTopFragmentInjector.injectCalendar((SalonTopFragment) target, java.util.Calendar.getInstance());
            }
            if (target instanceof SalonMenuFilterFragment) {
                fragment.viewModelFactory = salonViewModelFactory();
            }
            if (target instanceof SalonMapFragment || target instanceof RouteSelectFragment) {
                fragment.viewModelFactory = salonRouteViewModelFactory();
            }
            if (target instanceof TopFragment) {
                ((TopFragment) target).pageAdapter = schedulerProvider();
                ((TopFragment) target).tabNavigator = fragmentInjector();
            }
            if (target instanceof CommonViewFragment) {
                CommonViewFragment commonView = (CommonViewFragment) target;
                CommonViewFragmentInjector.injectSessionManager(commonView, sessionManager());
                CommonViewFragmentInjector.injectBrowsingRepository(commonView, browsingRepository());
                CommonViewFragmentInjector.injectPitariViewModel(commonView, pitariManager());
                CommonViewFragmentInjector.injectSchedulerProvider(commonView, schedulerProvider());
            }
            if (target instanceof HairFragment) {
                HairFragment hair = (HairFragment) target;
                HairFragmentInjector.setViewModel(hair, searchQueryRepository());
                HairFragmentInjector.setHairList(hair, browsingRepository());
                HairFragmentInjector.setLayoutManager(hair, new GridLayoutManager(hair.requireContext(), 2));
                HairFragmentInjector.setImageLoader(hair, new CatalogSearchAdapter());
            }
            if (target instanceof NailFragment) {
                NailFragment nail = (NailFragment) target;
                NailFragmentInjector.injectAdapter(nail, searchQueryRepository());
                NailFragmentInjector.injectPresenter(nail, browsingRepository());
                NailFragmentInjector.injectLayoutManager(nail, new GridLayoutManager(nail.requireContext(), 2));
                NailFragmentInjector.injectTracker(nail, new CatalogSearchAdapter());
            }
        } else if (target instanceof SettingFragment) {
            SettingFragment setting = (SettingFragment) target;
            setting.preferenceDataStore = settingsDataStore();
            setting.settingsStore = rewardManager();
            setting.app = app();
            setting.trackingManager = trackingManager();
            setting.copyrightViewModelFactory = homeViewModelFactory();
            setting.viewModelFactory = homeViewModelFactory();
        } else if (target instanceof ReservationSlotFragment) {
            ReservationSlotFragmentInjector.injectViewModelFactory((ReservationSlotFragment) target, salonViewModelFactory());
            ReservationSlotFragmentInjector.injectCalendar((ReservationSlotFragment) target, java.util.Calendar.getInstance());
        } else if (target instanceof BaseDialogFragment) {
            BaseDialogFragment fragment = (BaseDialogFragment) target;
            DialogFragmentInjector.injectApp(fragment, app());
            DialogFragmentInjector.injectEventBus(fragment, eventBus());
            DialogFragmentInjector.injectTrackingManager(fragment, trackingManager());
            // The rating prompt's view model takes no dependencies; the calendar's time dialog reads
            // SettingsViewModel, which the home factory builds.
            DialogFragmentInjector.injectViewModelFactory(fragment, target instanceof RatingDialogFragment
                    ? new ViewModelProvider.NewInstanceFactory()
                    : target instanceof TimeDialogFragment ? homeViewModelFactory()
                    : target instanceof RBDialogFragment || target instanceof SortDialogFragment
                    ? searchResultViewModelFactory() : viewModelFactory());
        } else if (reservationStepsGraph().inject(target)) {
            // a reservation step's fragment (or the slot grid): its factory is filled
        } else if (SalonPagesViewModelFactory.injects(target)) {
            SalonPagesViewModelFactory.inject(target, new SalonPagesViewModelFactory(module, app(), serviceLocator(),
                    dispatcherProvider(), trackingManager(), browsingRepository(), authSessionHelper()));
        } else {
            throw new IllegalArgumentException("No injector is bound for " + target.getClass().getName());
        }
    }

    @Override
    public void inject(App app) {
        AppInjector.injectVersionCode(app, module.provideLaunchMode(preferenceProvider()));
        AppInjector.injectDebugFlag(app, module.provideFeatureFlag());
        AppInjector.injectNetwork(app, sessionManager());
        AppInjector.injectTracking(app, trackingManager());
        AppInjector.injectLogger(app, managerContainer());
        AppInjector.injectPrefs(app, module.provideEventHandler(eventBus(), sessionManager(), rewardManager(),
                pitariManager(), context()));
        AppInjector.injectRouter(app, fragmentInjector());
    }
}
