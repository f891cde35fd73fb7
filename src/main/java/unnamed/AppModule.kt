/*
 * Hilt module that tells Dagger how to build the app's managers, repositories, data sources and
 * use cases, mostly from a few shared inputs: the Application, PreferenceProvider, ServiceLocator,
 * DatabaseProvider and SessionManager2. Providers marked @Singleton run once per component, and
 * every consumer then receives that same instance. Unmarked providers run again for each injection
 * point and yield fresh objects. Dagger works out the order of construction from parameter types,
 * so a cycle among these bindings fails at compile time, not at run time.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import android.app.Application
import android.content.Context
import com.valvilio.gap.ads.mission_core.RakutenReward
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.EventTracker
import jp.co.valvilio.beauty.android.domain.manager.tracking.FirebaseTracker
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

@InstallIn(SingletonComponent::class)
@Module
public class AppModule {
    /**
     * Unscoped. Any plain Context parameter in this module, as in provideEventHandler and
     * provideAssetReader, receives the application context, never an Activity context.
     */
    @Provides
    public fun provideAppContext(application: Application): Context = application.applicationContext

    /**
     * The cast throws ClassCastException during injection if the running Application is not an
     * App, and every provider that takes App depends on it.
     */
    @Provides
    public fun provideApp(application: Application): App = application as App


    /**
     * The one shared PreferenceProvider: the settings, search query, rating prompt, app master,
     * tracking and search providers below all receive this same instance.
     */
    @Singleton
    @Provides
    public fun providePreferenceDataSource(@ApplicationContext context: Context): PreferenceProvider {
        return PreferenceDataSourceImpl(context)
    }

    @Singleton
    @Provides
    public fun provideSettingsDataSource(preferenceDataSource: PreferenceProvider): SettingsDataSource {
        return SettingsDataSource(preferenceDataSource)
    }

    /**
     * Dagger matches bindings by return type, not by method name, so this binds
     * SearchQueryRepository whatever the method is called. The same holds for the other providers
     * whose names differ from their types.
     */
    @Singleton
    @Provides
    public fun provideLaunchRepository(preferenceDataSource: PreferenceProvider): SearchQueryRepository {
        return SearchQueryRepository(preferenceDataSource)
    }

    @Singleton
    @Provides
    public fun provideLocalPreferences(
        preferenceDataSource: PreferenceProvider
    ): RatingPromptManager {
        return RatingPromptManager(preferenceDataSource)
    }

    @Singleton
    @Provides
    public fun provideSessionManager(preferenceDataSource: PreferenceProvider): AppMasterRepository {
        return AppMasterRepository(preferenceDataSource)
    }

    /**
     * Unscoped, so Analytics.instance() is called again on each injection, and the !! turns a null
     * result into a NullPointerException at that moment.
     */
    @Provides
    public fun provideAnalyticsManager(): Analytics {
        return Analytics.instance()!!
    }

    /**
     * Caches the first Experiments.getInstance() result for the component's lifetime.
     */
    @Singleton
    @Provides
    public fun providePitariInstance(): Experiments {
        return Experiments.getInstance()
    }

    /**
     * Held as a singleton, so ProductService and ManagerContainer share this one PitariViewModel;
     * it is not scoped to any screen.
     */
    @Singleton
    @Provides
    public fun providePitariManager(
        pitari: Experiments,
        analyticsManager: Analytics,
        dispatcherProvider: DispatcherProvider,
        tokenProvider: TokenProvider,
        authProvider: AuthProvider
    ): PitariViewModel {
        return PitariViewModel(pitari, analyticsManager, dispatcherProvider, tokenProvider, authProvider)
    }

    @Singleton
    @Provides
    public fun providePushManager(): PushManager {
        return PushManager.instance()
    }

    /**
     * This single PnpManager is shared by ManagerContainer, LocationProvider and AppLinkHandler.
     */
    @Singleton
    @Provides
    public fun providePnpManager(
        app: App,
        trackingManager: TrackingManager,
        pushManager: PushManager,
        iTokenProvider: TokenProvider
    ): PnpManager {
        return PnpManager(app, trackingManager, pushManager, iTokenProvider)
    }

    @Singleton
    @Provides
    public fun provideCoordinator(
        pnpManager: PnpManager,
        pitariManager: PitariViewModel,
        rewardManager: RewardsManager,
        ratManager: AnalyticsInitializer,
        inAppMessageManager: IamManager,
        roktManager: RoktInitializer
    ): ManagerContainer {
        return ManagerContainer(
            pnpManager,
            pitariManager,
            rewardManager,
            ratManager,
            inAppMessageManager,
            roktManager
        )
    }

    /**
     * Unscoped, so each injection gets a new FirebaseTracker; the singleton TrackingManager keeps
     * the one it was built with.
     */
    @Provides
    public fun provideTrackingHelper(): FirebaseTracker {
        return FirebaseTracker()
    }

    /**
     * Unscoped. TrackingManager keeps its own AdjustAnalytics for the component's lifetime.
     */
    @Provides
    public fun provideCollector(): AdjustAnalytics {
        return AdjustAnalytics()
    }

    /**
     * Built once, so the EventTracker, AdjustAnalytics and FirebaseTracker captured here stay
     * fixed. It receives application.applicationContext rather than the App itself.
     */
    @Singleton
    @Provides
    public fun provideTrackingManager(
        application: App,
        eventTracker: EventTracker,
        adjustAnalytics: AdjustAnalytics,
        firebaseTracker: FirebaseTracker,
        preferenceDataSource: PreferenceProvider
    ): TrackingManager {
        return TrackingManager(
            application.applicationContext,
            eventTracker,
            adjustAnalytics,
            firebaseTracker,
            preferenceDataSource
        )
    }

    /**
     * getDefault() returns the library's process-wide default bus, so code that calls
     * EventBus.getDefault() directly and code that injects this binding share subscribers and
     * posts.
     */
    @Singleton
    @Provides
    public fun provideEventBus(): EventBus {
        return EventBus.getDefault()
    }

    /**
     * Binds LocationProvider, which is found by its type; the method name plays no part.
     */
    @Singleton
    @Provides
    public fun provideNotificationManager(
        app: App,
        pnpManager: PnpManager,
        dispatcherProvider: DispatcherProvider
    ): LocationProvider {
        return LocationProvider(app, pnpManager, dispatcherProvider)
    }

    /**
     * UserIdentity is created here rather than injected, so this IamManager singleton owns the
     * only UserIdentity the module makes.
     */
    @Singleton
    @Provides
    public fun provideInAppMessageManager(app: App): IamManager {
        val userIdentity = UserIdentity()
        return IamManager(app, userIdentity)
    }

    /**
     * isDebug resolves to the unqualified Boolean binding from provideFeatureFlag, so it is false.
     */
    @Singleton
    @Provides
    public fun provideRoktManager(app: App, isDebug: Boolean): RoktInitializer {
        return RoktInitializer(app, isDebug, "5.3.0", "YOUR_ROKT_TAG_ID")
    }

    /**
     * Analytics is unscoped, so constructing this singleton triggers one Analytics.instance() call
     * of its own.
     */
    @Singleton
    @Provides
    public fun provideRatManager(analyticsManager: Analytics): AnalyticsInitializer {
        return AnalyticsInitializer(analyticsManager)
    }

    /**
     * An unqualified Int binding: every Int parameter in the graph receives this value, read again
     * from preferences on each injection because the provider is unscoped.
     */
    @Provides
    public fun provideLaunchMode(preferenceDataSource: PreferenceProvider): Int {
        return DeviceUtils.getLaunchMode(preferenceDataSource)
    }

    @Provides
    public fun provideTrackingSession(): EventTracker {
        return EventTracker()
    }

    /**
     * Unscoped, so each consumer gets its own DefaultDispatcherProvider.
     */
    @Provides
    public fun provideDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    /**
     * Created once, so every consumer shares one SyncManager over the same ServiceLocator,
     * DatabaseProvider and SessionManager2.
     */
    @Singleton
    @Provides
    public fun provideSyncManager(
        apiDataSource: ServiceLocator,
        dbDataSource: DatabaseProvider,
        authManager: SessionManager2
    ): SyncManager {
        return SyncManager(apiDataSource, dbDataSource, authManager)
    }

    /**
     * Unscoped. The singleton BrowsingRepository keeps the RxSchedulerProvider it receives first.
     */
    @Provides
    public fun provideAppSchedulerProvider(): SchedulerProvider {
        return RxSchedulerProvider()
    }

    /**
     * Needs BrowsingRepository, which in turn needs ShopDataRepository and a SearchRepository, so
     * building DataSyncManager constructs that chain first.
     */
    @Singleton
    @Provides
    public fun provideDataManager(
        apiDataSource: ServiceLocator,
        assetDataSource: MasterDataRepository2,
        dbDataSource: DatabaseProvider,
        preferenceDataSource: PreferenceProvider,
        homeManager: BrowsingRepository
    ): DataSyncManager {
        return DataSyncManager(apiDataSource, assetDataSource, dbDataSource, preferenceDataSource, homeManager)
    }

    @Singleton
    @Provides
    public fun provideProfileManager(
        app: App,
        pnpManager: PnpManager,
        filterSearchManager: SearchRepository
    ): AppLinkHandler {
        return AppLinkHandler(app, pnpManager, filterSearchManager)
    }

    /**
     * Returns the RakutenReward object itself instead of constructing a new instance.
     */
    @Singleton
    @Provides
    public fun provideRakutenReward(): RakutenReward {
        return RakutenReward
    }

    /**
     * The leading true is a fixed literal, not taken from the Boolean binding. The EventBus is the
     * shared default bus.
     */
    @Singleton
    @Provides
    public fun provideRewardManager(
        eventBus: EventBus,
        rakutenReward: RakutenReward,
        iDispatcherProvider: DispatcherProvider,
        tokenProvider: TokenProvider,
        authProvider: AuthProvider
    ): RewardsManager {
        return RewardsManager(
            true, eventBus, rakutenReward, iDispatcherProvider, tokenProvider, authProvider
        )
    }

    /**
     * Unscoped: each injection builds a new ProductService. Its EventBus, RewardsManager and
     * PitariViewModel are still the shared singletons, and its context is the application context.
     */
    @Provides
    public fun provideEventHandler(
        eventBus: EventBus,
        authManager: SessionManager2,
        rewardManager: RewardsManager,
        pitariManager: PitariViewModel,
        context: Context
    ): ProductService {
        return ProductService(eventBus, authManager, rewardManager, pitariManager, context)
    }

    /**
     * The unqualified Boolean binding. It feeds the isDebug parameters of provideRoktManager and
     * provideGetImagesUseCase, so both see false.
     */
    @Provides
    public fun provideFeatureFlag(): Boolean = false

    /**
     * Singleton, so BrowsingRepository and any other consumer share one ShopDataRepository.
     */
    @Singleton
    @Provides
    public fun provideFavoritesManager(
        apiDataSource: ServiceLocator,
        authManager: SessionManager2
    ): ShopDataRepository {
        return ShopDataRepository(apiDataSource, authManager)
    }

    /**
     * Although this is a singleton, its SearchRepository comes from the unscoped
     * provideFilterSearchManager, so it holds an instance separate from the one AppLinkHandler
     * gets.
     */
    @Singleton
    @Provides
    public fun provideBrowsingRepository(
        appSchedulerProvider: SchedulerProvider,
        dbDataSource: DatabaseProvider,
        preferenceDataSource: PreferenceProvider,
        apiDataSource: ServiceLocator,
        favoritesManager: ShopDataRepository,
        filterSearchManager: SearchRepository,
        authManager: SessionManager2
    ): BrowsingRepository {
        return BrowsingRepository(
            appSchedulerProvider,
            dbDataSource,
            preferenceDataSource,
            apiDataSource,
            favoritesManager,
            filterSearchManager,
            authManager
        )
    }

    /**
     * Unscoped, so PriceCalculator, ReservationTopUseCase, ReservationStaffUseCase,
     * ShopReservationChecker and GetReservationUseCase each receive their own AsyncRepositoryImpl.
     */
    @Provides
    public fun provideReservationTopRepository(apiDataSource: ServiceLocator): AsyncRepository =
        AsyncRepositoryImpl(apiDataSource)


    @Provides
    public fun provideGetMemberInfoUseCase(apiDataSource: ServiceLocator): MemberInfoRepository =
        MemberInfoRepository(apiDataSource)

    /**
     * Combines a fresh AsyncRepository with the dispatcher binding; it is rebuilt for each
     * injection.
     */
    @Provides
    public fun provideReservationTopUseCase(
        iDispatcherProvider: DispatcherProvider,
        reservationTopRepository: AsyncRepository
    ): PriceCalculator {
        return PriceCalculator(iDispatcherProvider, reservationTopRepository)
    }

    @Provides
    public fun provideUserRepository(apiDataSource: ServiceLocator): UserRepository =
        UserRepositoryImpl(apiDataSource)

    @Provides
    public fun provideTopRepository(apiDataSource: ServiceLocator): ShopSearchService =
        ApiDataRepository(apiDataSource)

    /**
     * The PageLoader comes from provideRepository, and the ImageUrlProvider pulls in the singleton
     * BrowsingRepository.
     */
    @Provides
    public fun provideMainUseCase(
        repository: PageLoader,
        dispatcherProvider: DispatcherProvider,
        getImagesUseCase: ImageUrlProvider
    ): TokushuDetailsProvider = TokushuDetailsProvider(repository, dispatcherProvider, getImagesUseCase)

    /**
     * The ShopReservationChecker argument is built with its own AsyncRepository, distinct from the
     * repository argument passed alongside it.
     */
    @Provides
    public fun provideMemberInfoUseCase(
        repository: AsyncRepository,
        dispatcherProvider: DispatcherProvider,
        getImagesUseCase: ImageUrlProvider,
        getMemberInfoUseCase: MemberInfoRepository,
        getReservationErrorUseCase: ShopReservationChecker
    ): ReservationTopUseCase = ReservationTopUseCase(
        repository,
        dispatcherProvider,
        getImagesUseCase,
        getMemberInfoUseCase,
        getReservationErrorUseCase
    )

    /**
     * Binds the PageLoader interface to ApiDataSourceDelegate, which wraps the ServiceLocator.
     */
    @Provides
    public fun provideRepository(apiDataSource: ServiceLocator): PageLoader =
        ApiDataSourceDelegate(apiDataSource)

    @Provides
    public fun provideReservationDetailUseCase(
        repository: AsyncRepository,
        dispatcherProvider: DispatcherProvider,
        getImagesUseCase: ImageUrlProvider,
        getReservationErrorUseCase: ShopReservationChecker
    ): ReservationStaffUseCase = ReservationStaffUseCase(
        repository,
        dispatcherProvider,
        getImagesUseCase,
        getReservationErrorUseCase
    )

    @Provides
    public fun provideAppRepository(apiDataSource: ServiceLocator): CatalogRepository =
        ApiDataSourceAdapter(apiDataSource)

    /**
     * AssetReader comes from provideAssetReader, so this data source reads assets through the
     * application context.
     */
    @Provides
    public fun provideAssetDataSource(assetReader: AssetReader): MasterDataRepository2 =
        MasterDataRepository(assetReader)


    /**
     * Binds ReservationRepository2 by its return type.
     */
    @Provides
    public fun provideLoginUseCase(
        apiDataSource: ServiceLocator,
        iDispatcherProvider: DispatcherProvider,
        authManager: SessionManager2
    ): ReservationRepository2 {
        return ReservationRepository2(apiDataSource, iDispatcherProvider, authManager)
    }

    @Provides
    public fun provideSearchRepository(
        preferenceDataSource: PreferenceProvider,
        dbDataSource: DatabaseProvider,
        apiDataSource: ServiceLocator
    ): ViewModelOwner {
        return ViewModelOwner(preferenceDataSource, dbDataSource, apiDataSource)
    }

    @Provides
    public fun provideFavoritesDataSource(apiDataSource: ServiceLocator): CouponRepository =
        CouponRepository(apiDataSource)

    /**
     * The AuthSessionHelper comes from provideGetLoginUseCase, and homeManager is the shared
     * BrowsingRepository.
     */
    @Provides
    public fun provideHomeUseCase(
        repository: CatalogRepository,
        dispatcherProvider: DispatcherProvider,
        getImagesUseCase: ImageUrlProvider,
        getLoginUseCase: AuthSessionHelper,
        homeManager: BrowsingRepository
    ): CatalogDetailsFetcher = CatalogDetailsFetcher(
        repository,
        dispatcherProvider,
        getImagesUseCase,
        getLoginUseCase,
        homeManager
    )

    /**
     * The Context here is the application context from provideAppContext.
     */
    @Provides
    public fun provideAssetReader(context: Context): AssetReader = AssetReader(context)

    /**
     * Unscoped: each consumer, such as BrowsingRepository and AppLinkHandler, triggers a separate
     * SearchRepository construction.
     */
    @Provides
    public fun provideFilterSearchManager(
        dbDataSource: DatabaseProvider,
        apiDataSource: ServiceLocator,
        manager: AppMasterRepository,
        preferenceDataSource: PreferenceProvider,
        assetDataSource: MasterDataRepository2,
        authManager: SessionManager2
    ): SearchRepository {
        return SearchRepository(
            dbDataSource,
            apiDataSource,
            manager,
            preferenceDataSource,
            assetDataSource,
            authManager
        )
    }

    /**
     * provideFilterSearchManager under the name the generated-style factory (SearchViewModelProvider)
     * calls.
     */
    public fun provideSearchRepository(
        dbDataSource: DatabaseProvider,
        apiDataSource: ServiceLocator,
        manager: AppMasterRepository,
        preferenceDataSource: PreferenceProvider,
        assetDataSource: MasterDataRepository2,
        authManager: SessionManager2
    ): SearchRepository = provideFilterSearchManager(
        dbDataSource, apiDataSource, manager, preferenceDataSource, assetDataSource, authManager
    )

    /**
     * Binds the Preferences type over ServiceLocator. It is unscoped, so it is built again for
     * each injection.
     */
    @Provides
    public fun provideWebViewDataSource(apiDataSource: ServiceLocator): Preferences {
        return Preferences(apiDataSource)
    }

    /**
     * The App argument comes from the cast in provideApp, and the UserRepository is a fresh
     * UserRepositoryImpl.
     */
    @Provides
    public fun provideSearchUseCase(
        app: App,
        repository: UserRepository,
        dispatcherProvider: DispatcherProvider,
        getImagesUseCase: ImageUrlProvider,
        getLoginUseCase: AuthSessionHelper
    ): StaffDetailsFetcher = StaffDetailsFetcher(
        app,
        repository,
        dispatcherProvider,
        getImagesUseCase,
        getLoginUseCase
    )

    /**
     * This SearchApi is the repository that ReservationSlotLoader consumes.
     */
    @Provides
    public fun provideTrackingPageRepository(apiDataSource: ServiceLocator): SearchApi =
        ApiRepository2(apiDataSource)


    /**
     * The ShopSearchService comes from provideTopRepository as an ApiDataRepository.
     */
    @Provides
    public fun provideReservationUseCase(
        app: App,
        repository: ShopSearchService,
        getImagesUseCase: ImageUrlProvider,
        getReservationErrorUseCase: ShopReservationChecker
    ): ReservationMenuMapper = ReservationMenuMapper(
        app,
        repository,
        getImagesUseCase,
        getReservationErrorUseCase
    )

    /**
     * Consumed by four providers. Being unscoped, each consumer gets its own checker with its own
     * AsyncRepository.
     */
    @Provides
    public fun provideGetReservationErrorUseCase(
        repository: AsyncRepository,
        dispatcherProvider: DispatcherProvider
    ): ShopReservationChecker {
        return ShopReservationChecker(repository, dispatcherProvider)
    }

    @Provides
    public fun provideReservationDataSource(
        apiDataSource: ServiceLocator,
        iDispatcherProvider: DispatcherProvider
    ): ReservationRepository = ReservationRepository(apiDataSource, iDispatcherProvider)

    /**
     * authManager is the SessionManager2 binding that most session-aware providers here also
     * receive.
     */
    @Provides
    public fun provideGetReservationUseCase(
        repository: AsyncRepository,
        dispatcherProvider: DispatcherProvider,
        getImagesUseCase: ImageUrlProvider,
        authManager: SessionManager2
    ): GetReservationUseCase = GetReservationUseCase(
        repository,
        dispatcherProvider,
        getImagesUseCase,
        authManager
    )

    /**
     * Binds ReservationSlotLoader over SearchApi, despite the method name.
     */
    @Provides
    public fun provideReservationRepository(
        repository: SearchApi,
        dispatcherProvider: DispatcherProvider,
        getReservationErrorUseCase: ShopReservationChecker
    ): ReservationSlotLoader =
        ReservationSlotLoader(repository, dispatcherProvider, getReservationErrorUseCase)

    /**
     * Binds the ApiRepositoryInterface to ApiRepository, which SalonReviewUseCase then receives.
     */
    @Provides
    public fun provideStoreRepository(apiDataSource: ServiceLocator): ApiRepositoryInterface =
        ApiRepository(apiDataSource)

    @Provides
    public fun provideStoreUseCase(
        app: App,
        repository: ApiRepositoryInterface
    ): SalonReviewUseCase = SalonReviewUseCase(app, repository)

    /**
     * isDebug is false from provideFeatureFlag. Every use case that takes ImageUrlProvider
     * therefore also depends on the BrowsingRepository chain.
     */
    @Provides
    public fun provideGetImagesUseCase(
        isDebug: Boolean,
        homeManager: BrowsingRepository
    ): ImageUrlProvider = ImageUrlProvider(isDebug, homeManager)

    @Provides
    public fun provideNoOpUseCase(): SizeValidator = SizeValidator()

    /**
     * Shared by CatalogDetailsFetcher and StaffDetailsFetcher, but as separate instances because
     * the provider is unscoped.
     */
    @Provides
    public fun provideGetLoginUseCase(authManager: SessionManager2): AuthSessionHelper =
        AuthSessionHelper(authManager)


}
