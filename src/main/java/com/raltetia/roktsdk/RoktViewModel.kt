/*
 * Runs one placement's lifecycle. It loads an experience either by observing the repository on a
 * Compose initial load or by reading a saved experience on an XML initial load. It then picks the
 * plugin whose id equals pluginId, records instance-guid-to-token pairs and publishes the JSON
 * response as the success view state. Later UI events arrive through handleEvents and are passed
 * to event listeners, the partner callback and the event repository. Four atomic flags make the
 * load, timing, first-positive-engagement and unload notifications fire at most once per instance.
 */
package com.raltetia.roktsdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltetia.roktsdk.Rokt.RoktEventCallback
import com.raltetia.roktsdk.Rokt.RoktEventHandler
import com.raltetia.roktsdk.Rokt.RoktEventType
import com.raltetia.roktsdk.Rokt.UnloadReasons
import com.raltetia.roktsdk.ui.LayoutCloseHandler
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.BaseViewModel
import unnamed.DataCollector
import unnamed.DiagnosticRepository
import unnamed.DiagnosticSource
import unnamed.DisplayPreset
import unnamed.EventAttribute
import unnamed.EventRepository
import unnamed.ExperiencePlugin
import unnamed.ExperienceRepository
import unnamed.ExperiencesViewState
import unnamed.InitState
import unnamed.MessageLevel
import unnamed.PartnerExperienceResponse
import unnamed.PlatformEvent
import unnamed.PluginViewState
import unnamed.ProxyMode
import unnamed.RealTimeEventStore
import unnamed.RoktUxEvent
import unnamed.SdkConfig
import unnamed.TimingRecorder
import unnamed.TrackingSignal

/**
 * Implements LayoutCloseHandler so that, while a FullScreen or BottomSheet layout is interactive,
 * it is registered with applicationStateRepository and can be closed through closeLayout.
 */
internal class RoktViewModel(
    internal val roktLayoutRepository: ExperienceRepository,
    internal val eventRepository: EventRepository,
    internal val roktDiagnosticRepository: DiagnosticRepository,
    internal val timingsRepository: TimingRecorder,
    private val roktSdkConfig: SdkConfig,
    private val deviceConfigurationProvider: DeviceConfigurationProvider,
    internal val applicationStateRepository: ApplicationStateRepository,
    internal val partnerInfo: PartnerDataInfo,
    private val pluginId: String,
    private val realTimeEventStore: RealTimeEventStore,
    private val roktEventCallback: RoktEventCallback? = null,
    private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<RoktSdkContract.Event, RoktSdkContract.SdkViewState, RoktSdkContract.Effect>(),
    LayoutCloseHandler {
    /**
     * Read by sendAttributes and sendTimingEvent only after checking ::layoutModel.isInitialized.
     * loadLayoutExperience returns early once it is set, so a second initial load does not observe
     * the repository again.
     */
    internal lateinit var layoutModel: PartnerExperienceResponse
    /**
     * The plugin entry whose id equals pluginId. Its config supplies the displayPreset,
     * instanceGuid and token used for closable registration and dismissal events. Reading it
     * before handleSavedExperience assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var plugin: ExperiencePlugin

    /**
     * Set by getSavedExperience before the saved experience is handled, so handleSavedExperience
     * can attach it to the success state. If it is null, the state carries no plugin view state.
     */
    internal var pluginViewState: PluginViewState? = null

    /**
     * Holds the JSON last published by handleSavedExperience and stays empty until then.
     */
    internal var experienceResponse: String = ""

    /**
     * Maps each instanceGuid to its token. A guid that appears twice keeps the token written last.
     */
    internal val tokenMap: MutableMap<String, String> = mutableMapOf()

    /**
     * ignoreUnknownKeys only affects decoding. The encodeToString calls below are unaffected by
     * it.
     */
    internal val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Each flag is read and then set, so the notification it guards runs once per view model. The
     * same instance never resets it.
     */
    private val isLoadEventSent = AtomicBoolean(false)
    private val isTimingsEventSent = AtomicBoolean(false)
    private val didSendFirstPositiveEvent = AtomicBoolean(false)
    private val isUnloadSent = AtomicBoolean(false)
    internal val sentDiagnosticsMessages = mutableSetOf<String?>()

    /**
     * Handed to the legacy RoktEventCallback with FirstPositiveEngagement. Attributes sent through
     * it go to sendAttributes and are dropped while layoutModel is unset.
     */
    private val roktEventHandler = RoktEventHandler { attributes ->
        sendAttributes(attributes)
    }

    init {
        // Runs at construction, before any event reaches handleEvents.
        executeLifeCycleObserver.observe()
    }

    companion object {
        private const val PARTNER_TRIGGERED = "PARTNER_TRIGGERED"
        private const val KEY_INITIATOR = "initiator"
        private const val KEY_STACKTRACE = "stacktrace"
        private const val LOCATION_TARGET_ELEMENT_DOES_NOT_MATCH = "Plugin targetElementSelector does not match the location"
    }

    /**
     * Stamps the end of both the request and the selection together. A null response passes three
     * nulls as session attributes.
     */
    internal fun captureEventTimeStamps(
        experienceResponse: PartnerExperienceResponse?,
    ) {
        timingsRepository.setExperiencesRequestEndTime()
        timingsRepository.setSelectionEndTime()
        timingsRepository.setSessionAttributes(
            experienceResponse?.sessionId,
            experienceResponse?.pageContext?.pageId,
            experienceResponse?.pageContext?.pageInstanceGuid,
        )
    }

    /**
     * Looks up the state bag by executeId. It returns null when no bag exists or the bag holds no
     * callback, and every caller uses ?., so notifications are then skipped.
     */
    internal fun getEventsCallback(): Rokt.RoktCallback? {
        val executeStateBag = applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)

        return executeStateBag?.callback?.get()
    }

    /**
     * Listeners are keyed by viewName, so every placement sharing that name receives these events.
     */
    internal fun getRoktEventListeners(): List<RoktEventListener> {
        return applicationStateRepository.getAllEventListener(partnerInfo.viewName)
    }

    /**
     * XML load path. fetchExperience runs first so that pluginViewState is ready before the saved
     * experience builds the success state. When savedExperience is null, nothing further happens:
     * no unload and no failure event.
     */
    private fun getSavedExperience() {
        safeLaunch {
            pluginViewState = roktLayoutRepository.fetchExperience(
                partnerInfo.viewName,
                partnerInfo.attributes,
                partnerInfo.partnerCacheConfig,
                pluginId,
            )
            val savedExperiences = roktLayoutRepository.savedExperience
            if (savedExperiences != null) {
                // Only the "layouts" header is rendered. Any other header reports NO_OFFERS by
                // calling onUnload directly, bypassing sendUnload, so isUnloadSent stays false.
                if (savedExperiences.experienceTypeHeader == "layouts") {
                    safeLaunch {
                        handleSavedExperience(savedExperiences)
                    }
                } else {
                    getEventsCallback()?.onUnload(UnloadReasons.NO_OFFERS)
                    getRoktEventListeners().forEach {
                        it.onEvent(RoktEvent.PlacementFailure())
                    }
                }
            }
        }
    }

    /**
     * Internally and Externally open the URL through a view effect. Passthrough hands the event to
     * listeners and then invokes onClose with the event id. Any other mode does nothing.
     */
    private fun handleOpenUrlEvent(event: RoktUxEvent.OpenUrl) {
        when (event.type) {
            ProxyMode.Internally -> setEffect {
                openUrlInternally(event)
            }

            ProxyMode.Externally -> setEffect {
                openUrlExternally(event)
            }

            ProxyMode.Passthrough -> {
                getRoktEventListeners().forEach {
                    it.onEvent(event.toEvent())
                }
                event.onClose.invoke(event.id)
            }

            else -> {
            }
        }
    }

    private fun handlePlatformEvents(events: List<PlatformEvent>) {
        safeLaunch {
            handlePlatformEventsInternal(events)
        }
    }

    /**
     * Only the first positive engagement notifies the legacy callback and listeners. The flag is
     * set after the listeners run. The anonymous FulfillmentAttributes forwards to this view
     * model's sendAttributes, so attributes from listeners are tracked as CaptureAttributes.
     */
    private fun handlePositiveEngagement() {
        if (didSendFirstPositiveEvent.get().not()) {
            roktEventCallback?.onEvent(RoktEventType.FirstPositiveEngagement, roktEventHandler)
            getRoktEventListeners().forEach {
                it.onEvent(
                    RoktEvent.FirstPositiveEngagement(
                        pluginId,
                        object : FulfillmentAttributes {
                            override fun sendAttributes(attributes: Map<String, String>) {
                                this@RoktViewModel.sendAttributes(attributes)
                            }
                        },
                    ),
                )
            }
            didSendFirstPositiveEvent.set(true)
        }
    }

    /**
     * Hides the loading indicator before unloading. sendUnload uses its default PlacementFailure
     * event, so listeners also receive a failure, but only if no unload was sent before.
     */
    internal fun handleResponseFailure(unloadReasons: UnloadReasons) {
        getEventsCallback()?.onShouldHideLoadingIndicator()
        getRoktEventListeners().forEach {
            it.onEvent(RoktEvent.HideLoadingIndicator)
        }
        sendUnload(unloadReasons)
    }

    /**
     * Runs on ioDispatcher. first throws NoSuchElementException when no plugin id equals pluginId.
     * For example, plugins [A, B] with pluginId B selects B, and because the size 2 is above 1,
     * only B is encoded.
     */
    internal suspend fun handleSavedExperience(experience: PartnerExperienceResponse) {
        withContext(ioDispatcher) {
            layoutModel = experience
            if (!experience.plugins.isNullOrEmpty()) {
                experience.plugins?.first { it.plugin.id == pluginId }?.let { foundPlugin ->
                    plugin = foundPlugin.plugin
                    // The plugin, each slot, each slot creative and each response option all
                    // record their instanceGuid-to-token pair before the displayPreset check, so
                    // the tokens are kept even when the load fails.
                    tokenMap[foundPlugin.plugin.config.instanceGuid] = foundPlugin.plugin.config.token

                    foundPlugin.plugin.config.slots.forEach { slot ->
                        tokenMap[slot.instanceGuid] = slot.token
                        slot.offer?.creative?.let { creativeSlot ->
                            tokenMap[creativeSlot.instanceGuid] = creativeSlot.token
                        }
                        slot.offer?.creative?.responseOptions?.forEach { responseOption ->
                            tokenMap[responseOption.value.instanceGuid] = responseOption.value.token
                        }
                    }

                    val displayPreset = foundPlugin.plugin.config.displayPreset
                    // A plugin without a displayPreset cannot be shown. It unloads with UNKNOWN
                    // and no success state is published.
                    if (displayPreset == null) {
                        handleResponseFailure(UnloadReasons.UNKNOWN)
                    } else {
                        // Only the plugin of this view is serialized when the response holds several
                        experienceResponse = if ((experience.plugins?.size ?: 0) > 1) {
                            val filteredExperience = experience.copy(
                                plugins = experience.plugins?.filter { it.plugin.id == pluginId },
                            )
                            json.encodeToString(filteredExperience)
                        } else {
                            json.encodeToString(experience)
                        }
                        // The payload is the encoded string just assigned to experienceResponse,
                        // so the view state and the field always match.
                        setSuccessState(
                            RoktSdkContract.SdkViewState(
                                dataPayload = experienceResponse,
                                pluginViewState = pluginViewState?.let {
                                    toRoktViewState(it)
                                },
                            ),
                        )
                    }
                }
            } else {
                // An empty or null plugin list reports NO_WIDGET directly to the callback and
                // sends PlacementFailure to listeners, without setting isUnloadSent.
                getEventsCallback()?.onUnload(UnloadReasons.NO_WIDGET)
                getRoktEventListeners().forEach {
                    it.onEvent(RoktEvent.PlacementFailure())
                }
            }
        }
    }

    /**
     * Moves the work onto ioDispatcher. The caller's coroutine is suspended until it finishes.
     */
    internal suspend fun handleSuccessResponse(experience: PartnerExperienceResponse) {
        withContext(ioDispatcher) {
            handleSuccessResponseInBackground(experience)
        }
    }

    /**
     * Routes UI events. LayoutInteractive fires onLoad and the timing event only the first time,
     * forwards to listeners every time, and reads plugin, so plugin must already be assigned.
     */
    private fun handleUxEvent(event: RoktUxEvent) {
        when (event) {
            is RoktUxEvent.LayoutInteractive -> {
                if (isLoadEventSent.get().not()) {
                    isLoadEventSent.set(true)
                    getEventsCallback()?.onLoad()
                    sendTimingEvent()
                }
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
                if (plugin.config.displayPreset in listOf(
                        DisplayPreset.FullScreen,
                        DisplayPreset.BottomSheet,
                    )
                ) {
                    applicationStateRepository.addClosableReference(this)
                }
            }

            is RoktUxEvent.OpenUrl -> {
                handleOpenUrlEvent(event)
            }

            is RoktUxEvent.PositiveEngagement -> {
                handlePositiveEngagement()
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
            }
            is RoktUxEvent.LayoutCompleted, is RoktUxEvent.LayoutClosed, is RoktUxEvent.LayoutFailure -> {
                // All three terminal events trigger the same view effect. They unload with a null
                // event so no extra PlacementFailure is sent: FINISHED for closed or completed,
                // UNKNOWN for failure. Listeners then receive the event's own mapping.
                setEffect {
                    handleUxEventEffect()
                }
                when (event) {
                    is RoktUxEvent.LayoutClosed, is RoktUxEvent.LayoutCompleted -> {
                        sendUnload(UnloadReasons.FINISHED, null)
                    }

                    else -> {
                        sendUnload(UnloadReasons.UNKNOWN, null)
                    }
                }
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
                if (plugin.config.displayPreset in listOf(
                        DisplayPreset.FullScreen,
                        DisplayPreset.BottomSheet,
                    )
                ) {
                    // Mirrors the registration on LayoutInteractive, using the same preset check,
                    // so the reference is removed for the same presets that added it.
                    applicationStateRepository.removeClosableReference(this)
                }
            }

            else -> {
                // Any other UX event is only forwarded to listeners.
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
            }
        }
    }

    /**
     * Compose load path. An SDK that is not initialized fails with INIT_FAILED before anything
     * else, even if a model already exists.
     */
    private suspend fun loadLayoutExperience() {
        if (roktSdkConfig.initState != InitState.INITIALZED) {
            handleResponseFailure(UnloadReasons.INIT_FAILED)
            return
        }
        if (::layoutModel.isInitialized) {
            return
        }
        if (::layoutModel.isInitialized) {
            return
        }
        // The indicator is shown before the request starts. Success hands off to
        // handleSuccessResponse, and an error hides it through handleResponseFailure with UNKNOWN.
        getEventsCallback()?.onShouldShowLoadingIndicator()
        getRoktEventListeners().forEach {
            it.onEvent(RoktEvent.ShowLoadingIndicator)
        }

        safeLaunch {
            val dataCollector: DataCollector = roktLayoutRepository.observeExperience(
                partnerInfo.viewName,
                partnerInfo.attributes,
                partnerInfo.partnerCacheConfig,
                deviceConfigurationProvider.getColorMode(partnerInfo.partnerAppConfigMode?.colorMode),
            )
            dataCollector.call(
                success = { experience ->
                    handleSuccessResponse(experience)
                },
                onError = {
                    handleResponseFailure(UnloadReasons.UNKNOWN)
                },
            )
        }
    }

    /**
     * Logs an INFO diagnostic. Example: with cacheAttributes empty and attributes {email,
     * country}, the key list is "[email, country]". With no cache config, both values become the
     * string "null".
     */
    internal fun reportCacheHit() {
        safeLaunchWithCatch {
            val message = "Cache hit for view - %s".format(partnerInfo.viewName)
            val attributes =
                mapOf(
                    "cacheDuration" to
                        partnerInfo.partnerCacheConfig?.cacheDurationInSeconds.toString(),
                    "cacheAttributeKeys" to
                        partnerInfo.partnerCacheConfig?.cacheAttributes?.let {
                            if (it.isEmpty()) partnerInfo.attributes else it
                        }?.keys.toString(),
                )

            roktDiagnosticRepository.logDiagnostic(
                source = DiagnosticSource.CACHE_HIT,
                message = message,
                level = MessageLevel.INFO,
                attributes = attributes,
            )
        }
    }

    /**
     * Restores state for this viewName and key. Hashes already sent are marked so they are not
     * sent again, and saved real-time events are re-added. A null state changes nothing.
     */
    internal fun restoreEvents() {
        safeLaunch {
            val state: ExperiencesViewState? =
                roktLayoutRepository.refreshExperience(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    partnerInfo.partnerCacheConfig,
                )
            if (state != null) {
                eventRepository.markEventsSent(state.sentEventHashes)
                realTimeEventStore.addEvents(state.realTimeEvents)
            }
        }
    }

    /**
     * Attributes arriving before layoutModel is set are silently dropped. Each map entry becomes
     * one EventAttribute, and the session id is passed as both sessionId and parentGuid.
     */
    internal fun sendAttributes(attributes: Map<String, String>) {
        safeLaunch {
            if (::layoutModel.isInitialized) {
                val eventAttributes = attributes.map { (key, value) -> EventAttribute(key, value) }
                eventRepository.sendEvent(
                    signal =
                    TrackingSignal.CaptureAttributes,
                    sessionId = layoutModel.sessionId,
                    parentGuid = layoutModel.sessionId,
                    audienceToken = layoutModel.token,
                    eventAttributes = eventAttributes,
                    componentInstanceGuid = layoutModel.pageContext.pageInstanceGuid,
                )
            }
        }
    }

    /**
     * Records who triggered the dismissal under the "initiator" key, parented to the plugin
     * instance. It reads both layoutModel and plugin.
     */
    private suspend fun sendDismissEvent(dismissReason: String) {
        eventRepository.sendEvent(
            signal =
            TrackingSignal.SignalDismissal,
            sessionId = layoutModel.sessionId,
            parentGuid = plugin.config.instanceGuid,
            audienceToken = plugin.config.token,
            eventData = listOf(EventAttribute(KEY_INITIATOR, dismissReason)),
        )
    }

    /**
     * The parameter shadows the layoutModel property, so these events use the response passed in.
     * A missing state bag gives null timestamps.
     */
    internal fun sendLoadEvents(layoutModel: PartnerExperienceResponse) {
        safeLaunchWithCatch {
            val eventStartTimeStamp =
                applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.eventStartTimestamp
            val eventEndTimeStamp =
                applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.eventEndTimeStamp

            // The order is Initialize, LoadStart and LoadComplete. The first two carry the start
            // timestamp and the last carries the end timestamp, and timings are sent after all
            // three.
            eventRepository.sendEvent(
                TrackingSignal.SignalInitialize,
                layoutModel.sessionId,
                layoutModel.pageContext.pageInstanceGuid,
                layoutModel.pageContext.token,
                eventStartTimeStamp,
            )
            eventRepository.sendEvent(
                TrackingSignal.SignalLoadStart,
                layoutModel.sessionId,
                layoutModel.pageContext.pageInstanceGuid,
                layoutModel.pageContext.token,
                eventStartTimeStamp,
            )
            eventRepository.sendEvent(
                TrackingSignal.SignalLoadComplete,
                layoutModel.sessionId,
                layoutModel.pageContext.pageInstanceGuid,
                layoutModel.pageContext.token,
                eventEndTimeStamp,
            )
            timingsRepository.sendTimings()
        }
    }

    /**
     * Sends timings only once, only when both lateinit fields are set, and only for responses not
     * served from cache. It is called only on the first LayoutInteractive, so if these conditions
     * fail then, no timing is sent later.
     */
    private fun sendTimingEvent() {
        if (isTimingsEventSent.get().not() && ::plugin.isInitialized &&
            ::layoutModel.isInitialized && !layoutModel.fromCache
        ) {
            // The flag is set before launching, so a repeated call cannot start a second send.
            isTimingsEventSent.set(true)
            timingsRepository.setPlacementInteractiveTime()
            timingsRepository.setPluginAttributes(plugin.id, plugin.name)
            safeLaunchWithCatch {
                timingsRepository.sendTimings()
            }
        }
    }

    /**
     * Unloads once. The default event notifies listeners of a PlacementFailure; passing null skips
     * listeners and only calls onUnload.
     */
    internal fun sendUnload(
        unloadReasons: UnloadReasons,
        event: RoktEvent? = RoktEvent.PlacementFailure(),
    ) {
        if (isUnloadSent.get().not()) {
            isUnloadSent.set(true)
            event?.let {
                getRoktEventListeners().forEach { it.onEvent(event) }
            }
            getEventsCallback()?.onUnload(unloadReasons)
        }
    }

    /**
     * Called through applicationStateRepository for registered layouts. The dismissal event is
     * sent before the close effect in the same coroutine, so the close waits for the send.
     */
    override fun closeLayout() {
        safeLaunch {
            sendDismissEvent(PARTNER_TRIGGERED)
            setEffect {
                closeLayoutEffect()
            }
        }
    }

    /**
     * Single entry point for UI events. The Compose load and the XML load take separate paths.
     */
    override suspend fun handleEvents(event: RoktSdkContract.Event) {
        when (event) {
            RoktSdkContract.Event.ComposableInitialLoad -> loadLayoutExperience()
            is RoktSdkContract.Event.PlatformEventSelected -> handlePlatformEvents(event.events)
            is RoktSdkContract.Event.UxEventSelected -> handleUxEvent(event.event)
            RoktSdkContract.Event.XmlInitialLoad -> getSavedExperience()
            is RoktSdkContract.Event.ViewStateChanged -> {
                // Saves the current UI state under the same viewName, attributes and cache config
                // passed to fetchExperience and refreshExperience.
                roktLayoutRepository.submitExperience(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    partnerInfo.partnerCacheConfig,
                    event.viewState.toPluginViewState(),
                )
            }
        }
    }

    /**
     * Passes its arguments unchanged to the view model constructor so that the provider can create
     * it with these dependencies.
     */
    class RoktViewModelFactory(
        private val roktLayoutRepository: ExperienceRepository,
        private val eventRepository: EventRepository,
        private val roktDiagnosticRepository: DiagnosticRepository,
        private val timingsRepository: TimingRecorder,
        private val roktSdkConfig: SdkConfig,
        private val deviceConfigurationProvider: DeviceConfigurationProvider,
        private val applicationStateRepository: ApplicationStateRepository,
        private val partnerInfo: PartnerDataInfo,
        private val pluginId: String,
        private val realTimeEventStore: RealTimeEventStore,
        private val roktEventCallback: RoktEventCallback?,
        private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
        private val ioDispatcher: CoroutineDispatcher,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // isAssignableFrom also accepts supertypes such as ViewModel, which is why the cast is
            // unchecked.
            if (modelClass.isAssignableFrom(RoktViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return RoktViewModel(
                    roktLayoutRepository,
                    eventRepository,
                    roktDiagnosticRepository,
                    timingsRepository,
                    roktSdkConfig,
                    deviceConfigurationProvider,
                    applicationStateRepository,
                    partnerInfo,
                    pluginId,
                    realTimeEventStore,
                    roktEventCallback,
                    executeLifeCycleObserver,
                    ioDispatcher,
                ) as T
            }
            // Any class that RoktViewModel cannot be assigned to is rejected.
            throw IllegalArgumentException("Unknown ViewModel type")
        }
    }
}
