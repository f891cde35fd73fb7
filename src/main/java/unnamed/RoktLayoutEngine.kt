package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import com.raltetia.roktux.CommonViewModel
import com.raltetia.roktux.component.LocalFontFamilies
import com.raltetia.roktux.component.ModifierFactory
import java.util.UUID
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.serialization.json.Json

/**
 * A plugin of an experience, decoded for rendering: its layout, and each slot's offer and layout.
 */
class DecodedPlugin(
    val sessionId: String,
    val pageInstanceGuid: String,
    val plugin: NetworkPluginV2,
    val layout: RootSchemaModel<LayoutNode, DisplayPreset, LayoutSettings>,
    val slots: List<NetworkSlotLayout2>,
    val offerLayouts: List<LayoutNode?>,
)

private val layoutJson = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

/**
 * The plugin of [experienceResponse] placed at [location], or null when none is.
 */
fun decodePlugin(experienceResponse: String, location: String): DecodedPlugin? {
    val experience = layoutJson.decodeFromString(PartnerExperienceResponse.serializer(), experienceResponse)
    val plugin = experience.plugins?.map { it.plugin }?.firstOrNull { it.targetElementSelector == location } ?: return null
    return DecodedPlugin(
        sessionId = experience.sessionId,
        pageInstanceGuid = experience.pageContext.pageInstanceGuid,
        plugin = plugin,
        layout = layoutJson.decodeFromString(
            RootSchemaModel.serializer(LayoutNode.serializer(), DisplayPreset.serializer(), LayoutSettings.serializer()),
            plugin.config.outerLayoutSchema,
        ),
        slots = plugin.config.slots,
        offerLayouts = plugin.config.slots.map { slot ->
            slot.layoutVariant?.let { layoutJson.decodeFromString(LayoutNode.serializer(), it.jsonLayout) }
        },
    )
}

/**
 * Renders the plugin of [experienceResponse] whose target is [layoutLoadedLocation]: its layout
 * with one offer at a time, sending the layout's events to the API through [onPlatformEvent] and
 * telling its host what happens through [onInternalLayoutEvent]. Nothing is drawn once the layout
 * is closed; a location no plugin targets is reported as a diagnostic and draws nothing.
 */
@Composable
fun RoktLayout(
    experienceResponse: String,
    layoutLoadedLocation: String,
    viewModel: CommonViewModel,
    onInternalLayoutEvent: (RoktUxEvent) -> Unit,
    onPlatformEvent: (RoktPlatformEventsWrapper) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val onUxEvent by rememberUpdatedState(onInternalLayoutEvent)
    val onPlatform by rememberUpdatedState(onPlatformEvent)
    val integration = remember { DeviceInfoProvider.createDeviceInfo(context) }
    val decoded = remember(experienceResponse, layoutLoadedLocation) { decodePlugin(experienceResponse, layoutLoadedLocation) }
    if (decoded == null) {
        LaunchedEffect(experienceResponse, layoutLoadedLocation) {
            val experience = layoutJson.decodeFromString(PartnerExperienceResponse.serializer(), experienceResponse)
            onPlatform(
                RoktPlatformEventsWrapper(
                    integration,
                    listOf(
                        PlatformEvent(
                            eventType = EventSignal.SignalSdkDiagnostic,
                            sessionId = experience.sessionId,
                            parentGuid = experience.pageContext.pageInstanceGuid,
                            pageInstanceGuid = experience.pageContext.pageInstanceGuid,
                            eventData = mapOf("stacktrace" to "Plugin targetElementSelector does not match the location $layoutLoadedLocation"),
                        ),
                    ),
                ),
            )
        }
        return
    }
    val plugin = decoded.plugin
    val lastOfferIndex = decoded.slots.size - 1
    val initial = viewModel.viewStateConfig?.viewState
    var currentOfferIndex by remember(decoded) { mutableStateOf(initial?.offerIndex?.coerceIn(0, maxOf(lastOfferIndex, 0)) ?: 0) }
    var targetOfferIndex by remember(decoded) { mutableStateOf(currentOfferIndex) }
    var isDismissed by remember(decoded) { mutableStateOf(initial?.isPluginDismissed ?: false) }

    fun platform(signal: EventSignal, parentGuid: String, eventData: Map<String, String>? = null) {
        onPlatform(
            RoktPlatformEventsWrapper(
                integration,
                listOf(PlatformEvent(signal, decoded.sessionId, parentGuid, decoded.pageInstanceGuid, eventData)),
            ),
        )
    }

    fun reportViewState() {
        viewModel.viewStateConfig?.viewStateChange?.invoke(RoktViewState(plugin.id, currentOfferIndex, isDismissed))
    }

    fun showOffer(index: Int) {
        val slot = decoded.slots.getOrNull(index) ?: return
        platform(EventSignal.SignalImpression, slot.instanceGuid)
        slot.offer?.creative?.let { platform(EventSignal.SignalImpression, it.instanceGuid) }
    }

    fun close(completed: Boolean) {
        isDismissed = true
        reportViewState()
        onUxEvent(if (completed) RoktUxEvent.LayoutCompleted(plugin.id) else RoktUxEvent.LayoutClosed(plugin.id))
    }

    fun openUrl(url: String, mode: ProxyMode) {
        onUxEvent(
            RoktUxEvent.OpenUrl(
                id = UUID.randomUUID().toString(),
                layoutId = plugin.id,
                url = url,
                type = mode,
                onClose = { },
                onError = { _, _ -> },
            ),
        )
    }

    val onEventSent: (OfferEvent) -> Unit = { event ->
        when (event) {
            is OfferEvent.ProgressEvent -> {
                val properties = event.attributes?.map
                val instanceGuid = properties?.get(PropertyKey(String::class.java, "instanceGuid")) as String?
                val signal = properties?.get(PropertyKey(SignalType2::class.java, "signalType")) as SignalType2?
                val isPositive = properties?.get(PropertyKey(Boolean::class.javaObjectType, "isPositive")) as Boolean?
                val url = properties?.get(PropertyKey(String::class.java, "url")) as String?
                val action = properties?.get(PropertyKey(PaymentFlowType::class.java, "action")) as PaymentFlowType?
                if (instanceGuid != null) {
                    platform(signal?.toSignalType() ?: EventSignal.SignalResponse, instanceGuid)
                }
                if (isPositive == true) onUxEvent(RoktUxEvent.PositiveEngagement(plugin.id))
                if (url != null && action == PaymentFlowType.Url) openUrl(url, event.links ?: ProxyMode.Externally)
                // A response moves on to the next offer; after the last one the layout is done.
                if (event.index < lastOfferIndex) {
                    targetOfferIndex = event.index + 1
                } else {
                    close(completed = true)
                }
            }
            is OfferEvent.ScrollTo -> targetOfferIndex = event.index.coerceIn(0, maxOf(lastOfferIndex, 0))
            is OfferEvent.OfferSelectedEvent -> {
                currentOfferIndex = event.index
                reportViewState()
                showOffer(event.index)
                onUxEvent(RoktUxEvent.OfferEngagement(plugin.id))
            }
            is OfferEvent.Dismiss -> {
                platform(EventSignal.SignalDismissal, plugin.config.instanceGuid, mapOf("initiator" to if (event.byUser) "CLOSE_BUTTON" else "NO_MORE_OFFERS"))
                close(completed = false)
            }
            is OfferEvent.OpenLinkEvent -> openUrl(event.url, event.openLinks)
            is OfferEvent.ErrorEvent -> onUxEvent(RoktUxEvent.LayoutFailure(plugin.id))
            OfferEvent.DismissEvent -> showOffer(currentOfferIndex)
        }
    }

    if (isDismissed) return

    val offerLayouts = remember(decoded) {
        decoded.slots.mapIndexed { index, slot ->
            val creative = slot.offer?.creative
            val offer = Offer(
                creative = creative?.let {
                    Creative(copy = it.copy, images = it.images?.mapValues { (_, image) -> image.toImageResource() })
                },
            )
            val binder = OfferDataBinder(offer, creative?.responseOptions.orEmpty())
            OfferLayout(decoded.offerLayouts[index]?.toComponentModel(binder, offer), creative?.copy.orEmpty())
        }
    }
    val rootModel = remember(decoded) {
        decoded.layout.layout.toComponentModel(OfferDataBinder(null, emptyMap()))
    }
    val factory = remember { LayoutUiModelFactory(ModifierFactory()) }
    val imageLoader = viewModel.imageHandlingStrategy?.imageLoader ?: remember { ImageLoader(context) }
    val layoutComponent = remember(imageLoader) {
        ComponentContainer(modules = listOf(object : Module() {
            init {
                provideModuleScoped<ImageLoader> { imageLoader }
            }
        }))
    }
    val isDarkModeEnabled = when (viewModel.colorMode) {
        ColorMode.DARK -> true
        ColorMode.LIGHT -> false
        else -> isSystemInDarkTheme()
    }
    val breakpoints = remember(decoded) { decoded.layout.breakpoints.mapValues { it.value.toInt() }.toImmutableMap() }
    val breakpointIndex = context.findActivity().calculateBreakpoint(breakpoints)

    LaunchedEffect(decoded) {
        platform(EventSignal.SignalImpression, plugin.config.instanceGuid)
        onUxEvent(RoktUxEvent.LayoutInteractive(plugin.id))
    }

    CompositionLocalProvider(
        LocalOfferLayouts provides offerLayouts,
        LocalFontFamilies provides viewModel.fontFamilies,
        LocalLayoutComponent provides layoutComponent,
    ) {
        rootModel?.let { model ->
            factory.CreateComposable(
                model = model,
                modifier = modifier,
                isRenderedInList = false,
                offerState = OfferState(
                    currentOfferIndex = currentOfferIndex,
                    lastOfferIndex = lastOfferIndex,
                    targetOfferIndex = targetOfferIndex,
                ),
                isReused = isDarkModeEnabled,
                index = breakpointIndex,
                onEventSent = onEventSent,
            )
        }
    }
}

/**
 * An offer image as its components read it: its URLs, title and alt text by name.
 */
private fun com.raltetia.modelmapper.model.NetworkCreativeImage.toImageResource(): ImageResource {
    val properties = AttributeMap()
    properties.map[PropertyKey(String::class.java, "light")] = light
    dark?.let { properties.map[PropertyKey(String::class.java, "dark")] = it }
    title?.let { properties.map[PropertyKey(String::class.java, "title")] = it }
    alt?.let { properties.map[PropertyKey(String::class.java, "")] = it }
    return ImageResource(properties)
}
