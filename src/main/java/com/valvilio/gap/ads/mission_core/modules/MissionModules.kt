/*
 * Builds the mission SDK's coroutine modules on demand from dependencies resolved through
 * AppContainerHolder.appContainer. Companion helpers resolve the coroutine scope and service
 * providers, and createRepository assembles a MissionRepository from an API client on
 * Dispatchers.IO, preferences, the database context and a scope. The two public properties are
 * lazy and independent: reading coreCoroutineModule builds only the repository-backed module,
 * while reading missionModule builds all five feature modules, each with its own MissionUseCase.
 * No container lookup happens before one of those reads or a companion call.
 */
package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.api.client.MissionApiClient
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.di.provider.DatabaseProvider
import com.valvilio.gap.ads.mission_core.di.provider.ProviderRegistry
import com.valvilio.gap.ads.mission_core.di.provider.ServiceProvider
import com.valvilio.gap.ads.mission_core.modules.coroutine.ClaimCoroutineModule
import com.valvilio.gap.ads.mission_core.modules.coroutine.ConsentCoroutineModule
import com.valvilio.gap.ads.mission_core.modules.coroutine.CoreCoroutineModule
import com.valvilio.gap.ads.mission_core.modules.coroutine.EventTrackingCoroutineModule
import com.valvilio.gap.ads.mission_core.modules.coroutine.MissionCoroutineModule
import com.valvilio.gap.ads.mission_core.modules.coroutine.MissionModule
import com.valvilio.gap.ads.mission_core.modules.coroutine.ReportCoroutineModule
import com.valvilio.gap.ads.mission_core.service.impl.ConsentServiceV3
import com.valvilio.gap.ads.mission_core.service.impl.EventTrackingServiceImpl
import com.valvilio.gap.ads.mission_core.service.impl.MissionServiceV3
import com.valvilio.gap.ads.mission_core.service.impl.ReportServiceV3
import com.valvilio.gap.ads.mission_core.usecase.ClaimUseCase
import com.valvilio.gap.ads.mission_core.usecase.MissionUseCase
import com.valvilio.gap.ads.mission_core.usecase.PreferenceUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

class MissionModules : ProviderRegistry {
    companion object {
        /**
         * Resolves the provider anew on every call; nothing here caches the provider or its scope.
         */
        fun coroutineScope(): CoroutineScope {
            val provider = AppContainerHolder.appContainer.resolve(CoroutineScopeProvider::class.java)
            return provider.coroutineScope()
        }

        fun serviceProvider(): ServiceProvider {
            // Callers below discard the result and call this only for the lookup.
            return AppContainerHolder.appContainer.resolve(ServiceProvider::class.java)
        }

        fun createRepository(): MissionRepository {
            // The provider lookup fails early when the app container is not initialised.
            serviceProvider()
            val acquisitionService = MissionApiClient(MissionUseCase(), Dispatchers.IO)
            // A second lookup, also discarded.
            serviceProvider()
            // Preferences come from the container itself, not from the ServiceProvider.
            val preferenceUseCase = PreferenceUseCase(AppContainerHolder.appContainer.preference())
            return MissionRepository(
                acquisitionService = acquisitionService,
                preferenceUseCase = preferenceUseCase,
                databaseContext = AppContainerHolder.appContainer.resolve(DatabaseProvider::class.java).databaseContext.value,
                coroutineScope = coroutineScope()
            )
        }
    }

    /**
     * Reading each .value forces progress, report, claim, consent and event tracking in that
     * order; if one throws, Kotlin's lazy stores no value, so the next read of missionModule
     * retries, rebuilding only the lazies not yet built.
     */
    private val missionModuleLazy = lazy {
        MissionModule(
            progressCoroutineModule = progressCoroutineModuleLazy.value,
            reportCoroutineModule = reportCoroutineModuleLazy.value,
            claimCoroutineModule = claimCoroutineModuleLazy.value,
            consentCoroutineModule = consentCoroutineModuleLazy.value,
            eventTrackingCoroutineModule = eventTrackingCoroutineModuleLazy.value
        )
    }

    /**
     * Builds one repository on first read, without touching the five lazies used by missionModule.
     */
    private val coreCoroutineModuleLazy = lazy {
        CoreCoroutineModule(
            fetchRepository = createRepository()
        )
    }

    private val progressCoroutineModuleLazy = lazy {
        // Progress and claim each create their own MissionServiceV3; no instance is shared.
        val missionService = MissionServiceV3()
        // The provider lookup fails early when the app container is not initialised.
        serviceProvider()
        MissionCoroutineModule(missionService, MissionUseCase())
    }

    private val reportCoroutineModuleLazy = lazy {
        val reportService = ReportServiceV3()
        serviceProvider()
        ReportCoroutineModule(reportService, MissionUseCase())
    }

    private val claimCoroutineModuleLazy = lazy {
        val claimService = MissionServiceV3()
        serviceProvider()
        // Claim is the only module given a ClaimUseCase besides its MissionUseCase.
        val claimUseCase = ClaimUseCase()
        serviceProvider()
        ClaimCoroutineModule(claimService, claimUseCase, MissionUseCase())
    }

    private val consentCoroutineModuleLazy = lazy {
        val consentService = ConsentServiceV3()
        serviceProvider()
        ConsentCoroutineModule(consentService, MissionUseCase())
    }

    private val eventTrackingCoroutineModuleLazy = lazy {
        val eventService = EventTrackingServiceImpl()
        serviceProvider()
        EventTrackingCoroutineModule(eventService, MissionUseCase())
    }

    /**
     * Default lazy is synchronized, so concurrent first reads build one instance and later reads
     * return it.
     */
    val missionModule by missionModuleLazy
    val coreCoroutineModule by coreCoroutineModuleLazy
}
