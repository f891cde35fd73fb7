package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/*
 * Names the SDK's files use for types that stand elsewhere under their full name.
 */

/** The dispatchers the SDK's modules are given, by the names "IO" and "MAIN". */
typealias TaskDispatcher = CoroutineDispatcher

/** The coroutine scopes the SDK's modules are given. */
typealias TaskScope = CoroutineScope

/** The JSON format the SDK serializes with. */
typealias JsonFormat = Json

/** The experience request is the layout request. */
typealias ExperienceRequest = LayoutRequest

/** The experience response is the API's answer to a layout request. */
typealias ExperienceResponse = NetworkRequest
typealias ProfileResponse = PartnerExperienceResponse

typealias DiagnosticsBody = NetworkDiagnosticRequest
typealias TimingsBody = TimingsRequest

/** A network event is the event request sent to the API. */
typealias NetworkEvent = NetworkEventRequest

/** The consent flags travel as the layout request's privacy control. */
typealias PrivacyControl = ConsentFlags

/** The saved view state of one plugin. */
typealias ImageUpload = PluginViewState
typealias EventResponse = PluginViewState

/** The view state of a layout, saved after events are sent. */
typealias EventRequest = ExperiencesViewState
typealias EventSyncRequest = ExperiencesViewState

typealias PluginEntry = NetworkPluginContainerV2
typealias PluginConfig = NetworkPluginConfigV2
typealias ExperiencePlugin = NetworkPluginV2

typealias NetworkOfferLayout = com.raltetia.modelmapper.model.NetworkOfferLayout

/** The response signal of an option. */
typealias SignalMode = SignalType2

/** The event types sent to the API. */
typealias SignalType = TrackingSignal

/** Severity of a diagnostic report as the API reads it. */
typealias Severity = MessageLevel

/** The colour mode of a layout. */
typealias ColorMode = com.raltetia.roktsdk.RoktConfig.ColorMode

/** The experiences a placement's request yields. */
typealias DataCollector = kotlinx.coroutines.flow.Flow<PartnerExperienceResponse>

/** The SDK's event repository. */
internal typealias RoktEventSyncer = EventSyncer

/** The options of an experience, as the API sends them with the experience response. */
typealias ExperienceOptions = NetworkOptions

/** The experience a placement shows. */
typealias PlacementExperienceModel = ExperienceModel
