package com.raltetia.roktsdk

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.roktux.CommonViewModel
import com.raltetia.roktux.ViewStateConfig
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.DiagnosticRepository
import unnamed.EventRepository
import unnamed.ExperienceRepository
import unnamed.RealTimeEventStore
import unnamed.Result
import unnamed.RoktUxEvent
import unnamed.SdkConfig
import unnamed.TimingRecorder
import unnamed.openUrl

/**
 * Shows the embedded placement of [viewName] at the location [identifier]: asks the API for the
 * experience for [attributes] and renders the layout it returns. [onLoad] is called once the layout
 * is shown, [onEmbeddedSizeChange] when its size changes, [onShouldHideLoaderChange] once no
 * loader is needed, and [onUnload] with the reason the
 * placement ended (including INIT_FAILED when the SDK has not started). [developmentMode] marks the
 * request as a sandbox request unless the attributes say otherwise.
 */
@Composable
fun RoktLayout(
    developmentMode: Boolean = false,
    viewName: String,
    modifier: Modifier = Modifier,
    attributes: Map<String, String> = emptyMap(),
    identifier: String,
    onLoad: () -> Unit = {},
    roktConfig: RoktConfig? = null,
    onEmbeddedSizeChange: () -> Unit = {},
    onShouldHideLoaderChange: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
) {
    val context = LocalContext.current
    val currentOnLoad by rememberUpdatedState(onLoad)
    val currentOnHideLoader by rememberUpdatedState(onShouldHideLoaderChange)
    val currentOnUnload by rememberUpdatedState(onUnload)
    val component = Rokt.component
    if (component == null) {
        LaunchedEffect(Unit) { currentOnUnload(Rokt.UnloadReasons.INIT_FAILED) }
        return
    }
    val executeId = rememberSaveable { UUID.randomUUID().toString() }
    val applicationStateRepository = component.get(ApplicationStateRepository::class.java)
    // The callback is held weakly by the state bag, so it lives as long as this composition.
    val callback = remember {
        object : Rokt.RoktCallback {
            override fun onLoad() = currentOnLoad()
            override fun onUnload(reason: Rokt.UnloadReasons) = currentOnUnload(reason)
            override fun onShouldShowLoadingIndicator() = Unit
            override fun onShouldHideLoadingIndicator() = currentOnHideLoader()
        }
    }
    remember(executeId) {
        applicationStateRepository.addExecuteStateBag(
            executeId,
            ExecuteStateBag(WeakReference(callback), eventStartTimestamp = System.currentTimeMillis()),
        )
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val partnerInfo = PartnerDataInfo(
        executeId = executeId,
        viewName = viewName,
        attributes = if (developmentMode && "sandbox" !in attributes) attributes + ("sandbox" to "true") else attributes,
        partnerAppConfigMode = PartnerAppConfigMode(roktConfig?.colorMode, roktConfig?.edgeToEdgeDisplay ?: true),
    )
    val viewModel: RoktViewModel = viewModel(
        key = executeId,
        factory = RoktViewModel.RoktViewModelFactory(
            roktLayoutRepository = component.get(ExperienceRepository::class.java),
            eventRepository = component.get(EventRepository::class.java),
            roktDiagnosticRepository = component.get(DiagnosticRepository::class.java),
            timingsRepository = component.get(TimingRecorder::class.java),
            roktSdkConfig = component.get(SdkConfig::class.java),
            deviceConfigurationProvider = component.get(DeviceConfigurationProvider::class.java),
            applicationStateRepository = applicationStateRepository,
            partnerInfo = partnerInfo,
            pluginId = "",
            realTimeEventStore = component.get(RealTimeEventStore::class.java),
            roktEventCallback = null,
            executeLifeCycleObserver = ExecuteLifeCycleObserver(lifecycle, executeId, applicationStateRepository),
            ioDispatcher = component.get(CoroutineDispatcher::class.java, "IO"),
        ),
    )
    var isClosed by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        component.get(TimingRecorder::class.java).apply {
            setSelectionStartTime()
            setExperiencesRequestStartTime()
        }
        viewModel.setEvent(RoktSdkContract.Event.ComposableInitialLoad)
    }
    LaunchedEffect(viewModel) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is RoktSdkContract.Effect.OpenUrlInternal -> context.openInternally(effect.event)
                is RoktSdkContract.Effect.OpenUrlExternal -> context.openUrl(
                    effect.event.url,
                    effect.event.id,
                    successCallback = effect.event.onClose,
                    errorCallback = { effect.event.onError(effect.event.id, it) },
                )
                is RoktSdkContract.Effect.StartModalActivity -> effect.activity?.let { activity ->
                    activity.startActivity(
                        Intent(activity, com.raltetia.roktsdk.ui.overlay.RoktModalActivity::class.java)
                            .putExtra(com.raltetia.roktsdk.ui.overlay.RoktModalActivity.EXTRA_PARTNER_INFO, effect.partnerInfo)
                            .putExtra(com.raltetia.roktsdk.ui.overlay.RoktModalActivity.EXTRA_PLUGIN_ID, effect.pluginId),
                    )
                }
                RoktSdkContract.Effect.CloseLayout -> isClosed = true
            }
        }
    }
    val state by viewModel.viewState.collectAsState()
    val success = state as? Result.Success<RoktSdkContract.SdkViewState>
    if (isClosed || success == null) return
    val fontFamilies = remember {
        Rokt.fontFiles(context.applicationContext as Application).mapValues { (_, file) -> FontFamily(Font(file)) }
    }
    unnamed.RoktLayout(
        experienceResponse = success.value.dataPayload,
        layoutLoadedLocation = identifier,
        viewModel = CommonViewModel.Builder()
            .fontFamilies(fontFamilies)
            .apply { roktConfig?.colorMode?.let { colorMode(it) } }
            .viewStateConfig(
                ViewStateConfig(success.value.pluginViewState) { viewState ->
                    viewModel.setEvent(RoktSdkContract.Event.ViewStateChanged(viewState))
                },
            )
            .edgeToEdgeDisplay(roktConfig?.edgeToEdgeDisplay ?: true)
            .build(),
        onInternalLayoutEvent = { event -> viewModel.setEvent(RoktSdkContract.Event.UxEventSelected(event)) },
        onPlatformEvent = { wrapper -> viewModel.setEvent(RoktSdkContract.Event.PlatformEventSelected(wrapper.events)) },
        modifier = modifier.onSizeChanged { onEmbeddedSizeChange() },
    )
}

/**
 * Opens an offer's link inside the app, in a custom tab; the layout is told when it has been
 * handed over, or of the error when it cannot be opened.
 */
internal fun android.content.Context.openInternally(event: RoktUxEvent.OpenUrl) {
    try {
        CustomTabsIntent.Builder().build().apply {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.launchUrl(this, Uri.parse(event.url))
        event.onClose(event.id)
    } catch (e: Exception) {
        event.onError(event.id, e)
    }
}
