/*
 * Registers the SDK's dependency graph in init: provideModuleScoped supplies a factory that builds
 * a concrete class, and provide binds an interface type to a lambda that fetches the concrete
 * class from the component, so a request for the interface yields the implementation. Factories
 * resolve their dependencies by type and, for dispatchers and scopes, also by a name such as "IO",
 * "MAIN" or "DIAGNOSTIC". Some factories need types that are bound later in the block, such as
 * EventSyncManager needing EventRepository, so the graph can only be resolved after init finishes.
 */
package unnamed

import android.content.Context
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.network.RoktNetworkDataSource

/**
 * Dependency injection module for the Rokt SDK.
 *
 * This module manages the registration of dependencies for the Rokt SDK,
 * including repositories, data stores, and other components used throughout
 * the SDK's lifecycle.
 */
internal class RoktModule(private val context: Context, roktTagId: String) : Module() {

    // Registers all SDK dependencies and their providers.
    init {
        // The constructor's context reaches the graph only through ConfigStore, which later
        // factories request again as both configStore and preferenceUtil.
        provideModuleScoped<ConfigStore> {
            ConfigStore(
                applicationContext = context
            )
        }

        provideModuleScoped<TimeSource2> { TimeSource2() }

        // The roktTagId argument is used only here; RealTimeEventStore, LayoutCacheRepository,
        // RoktEventRepository and RoktEventSyncer all request SessionStore from this provider.
        provideModuleScoped<SessionStore> {
            SessionStore(
                timeSource = get(TimeSource2::class.java),
                sdkConfig = get(SdkConfig::class.java),
                configStore = get(ConfigStore::class.java),
                roktTagId = roktTagId
            )
        }

        provideModuleScoped<RealTimeEventStore> {
            RealTimeEventStore(
                sessionRepository = get(SessionStore::class.java)
            )
        }

        provideModuleScoped<EventLogger> { EventLogger() }
        // DomainMapper has no factory of its own: a request for it is answered with whatever the
        // EventLogger provider yields, and ProfileRepository and RoktEventRepository consume it
        // through this binding.
        provide(DomainMapper::class.java, { component -> component.get(EventLogger::class.java) }, null)

        provide(Initializer::class.java, { component -> component.get(ProfileRepository::class.java) }, null)
        provideModuleScoped<ProfileRepository> {
            ProfileRepository(
                ioDispatcher = get(TaskDispatcher::class.java, "IO"),
                domainMapper = get(DomainMapper::class.java),
                networkDataSource = get(RoktNetworkDataSource::class.java)
            )
        }

        provide(ExperienceRepository::class.java, { component -> component.get(LayoutCacheRepository::class.java) }, null)
        provideModuleScoped<LayoutCacheRepository> {
            LayoutCacheRepository(
                ioDispatcher = get(TaskDispatcher::class.java, "IO"),
                datasource = get(RoktNetworkDataSource::class.java),
                cacheDataSource = get(ApiService::class.java),
                sessionStore = get(SessionStore::class.java),
                realTimeEventStore = get(RealTimeEventStore::class.java),
                timingsRepository = get(TimingRecorder::class.java),
                sdkConfig = get(SdkConfig::class.java),
                preferenceUtil = get(ConfigStore::class.java),
                timeProvider = get(TimeSource2::class.java)
            )
        }

        // Resolving ResourceLoader builds EventSyncManager, whose EventRepository resolves to
        // RoktEventSyncer, which in turn pulls in TaskScope, DiagnosticRepository and
        // ExperienceRepository, so this one request can construct a large part of the graph.
        provide(ResourceLoader::class.java, { component -> component.get(EventSyncManager::class.java) }, null)
        provideModuleScoped<EventSyncManager> {
            EventSyncManager(
                ioDispatcher = get(TaskDispatcher::class.java, "IO"),
                eventRepository = get(EventRepository::class.java)
            )
        }

        // DiagnosticRepository resolves to RoktEventRepository; both DiagnosticCoroutineScope and
        // RoktEventSyncer request it.
        provide(DiagnosticRepository::class.java, { component -> component.get(RoktEventRepository::class.java) }, null)
        provideModuleScoped<RoktEventRepository> {
            RoktEventRepository(
                ioDispatcher = get(TaskDispatcher::class.java, "IO"),
                datasource = get(RoktNetworkDataSource::class.java),
                domainMapper = get(DomainMapper::class.java),
                sessionStore = get(SessionStore::class.java)
            )
        }

        // TimingRecorder resolves to RoktTimingTracker, which LayoutCacheRepository above requests
        // as its timingsRepository.
        provide(TimingRecorder::class.java, { component -> component.get(RoktTimingTracker::class.java) }, null)
        provideModuleScoped<RoktTimingTracker> {
            RoktTimingTracker(
                ioDispatcher = get(TaskDispatcher::class.java, "IO"),
                datasource = get(RoktNetworkDataSource::class.java),
                timeProvider = get(TimeSource2::class.java),
                roktSdkConfig = get(SdkConfig::class.java)
            )
        }

        provide(RoktFontRepository::class.java, { component -> component.get(RoktFontRepositoryImpl::class.java) }, null)
        provideModuleScoped<RoktFontRepositoryImpl> {
            RoktFontRepositoryImpl(
                networkDataSource = get(RoktNetworkDataSource::class.java)
            )
        }

        // The unnamed TaskScope resolves to DiagnosticCoroutineScope, and that class itself asks
        // for the TaskScope named "DIAGNOSTIC", a different binding from this one. Dropping the
        // name would make the scope depend on itself.
        provide(TaskScope::class.java, { component -> component.get(DiagnosticCoroutineScope::class.java) }, null)
        provideModuleScoped<DiagnosticCoroutineScope> {
            DiagnosticCoroutineScope(
                mainDispatcher = get(TaskDispatcher::class.java, "MAIN"),
                diagnosticRepository = get(DiagnosticRepository::class.java),
                diagnosticScope = get(TaskScope::class.java, "DIAGNOSTIC"),
                lifeCycleObserver = get(ResultListener2::class.java)
            )
        }

        // EventRepository resolves to RoktEventSyncer. Its roktCoroutineApplicationScope is the
        // unnamed TaskScope, so it receives DiagnosticCoroutineScope rather than the scope named
        // "DIAGNOSTIC".
        provide(EventRepository::class.java, { component -> component.get(RoktEventSyncer::class.java) }, null)
        provideModuleScoped<RoktEventSyncer> {
            RoktEventSyncer(
                roktCoroutineApplicationScope = get(TaskScope::class.java),
                ioDispatcher = get(TaskDispatcher::class.java, "IO"),
                datasource = get(RoktNetworkDataSource::class.java),
                roktDiagnosticRepository = get(DiagnosticRepository::class.java),
                roktLayoutRepository = get(ExperienceRepository::class.java),
                domainMapper = get(DomainMapper::class.java),
                sessionStore = get(SessionStore::class.java),
                realTimeEventStore = get(RealTimeEventStore::class.java)
            )
        }
    }
}
