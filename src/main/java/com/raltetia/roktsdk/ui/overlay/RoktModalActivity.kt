/*
 * Hosts a Rokt placement in its own activity. onCreate reads partner info and a plugin id from the
 * launching intent, builds a RoktViewModel from dependencies taken out of the SDK component, and
 * sets a RoktLayoutView as content. Two lifecycle-bound coroutines then link them: successful view
 * states give the view its experience payload, and effects open URLs or finish the activity. The
 * view sends its UX and platform events back to the view model, and the first load is requested
 * after both collectors are launched.
 */
package com.raltetia.roktsdk.ui.overlay

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.ExecuteLifeCycleObserver
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.openInternally
import com.raltetia.roktux.CommonViewModel
import com.raltetia.roktux.RoktLayoutView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.DiagnosticRepository
import unnamed.EventRepository
import unnamed.ExperienceRepository
import unnamed.RealTimeEventStore
import unnamed.Result
import unnamed.SdkConfig
import unnamed.TimingRecorder
import unnamed.openUrl

/**
 * Extension to emulate [Bundle.getParcelable] using version number check.
 */
inline fun <reified T : Parcelable> Bundle?.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // From API 33 the class-typed overload is used; a null receiver yields null in both
        // branches.
        this?.getParcelable(key, T::class.java)
    } else {
        // Below API 33 only the untyped call is available, so its deprecation warning is
        // suppressed.
        @Suppress("DEPRECATION")
        this?.getParcelable(key)
    }

/**
 * Shows a full-screen or bottom-sheet placement over the app: the experience its placement's
 * request saved, rendered for the plugin it was started for. It closes when the layout ends.
 */
class RoktModalActivity : ComponentActivity() {

    /**
     * Assigned only after the guard in onCreate passes, and before any listener or collector that
     * reads it is set up.
     */
    private lateinit var viewModel: RoktViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val partnerInfo = intent.extras.getParcelableCompat<PartnerDataInfo>(EXTRA_PARTNER_INFO)
        val pluginId = intent.getStringExtra(EXTRA_PLUGIN_ID)
        val component = Rokt.component
        // A missing extra or a null Rokt.component finishes the activity at once; returning leaves
        // the view model unassigned and sets nothing else up.
        if (partnerInfo == null || pluginId == null || component == null) {
            finish()
            return
        }
        // Fetched once because both the factory and the lifecycle observer take it.
        val applicationStateRepository = component.get(ApplicationStateRepository::class.java)
        // ViewModelProvider keeps the model scoped to this activity, so the factory builds a new
        // one only when none is stored for it yet.
        viewModel = ViewModelProvider(
            this,
            RoktViewModel.RoktViewModelFactory(
                roktLayoutRepository = component.get(ExperienceRepository::class.java),
                eventRepository = component.get(EventRepository::class.java),
                roktDiagnosticRepository = component.get(DiagnosticRepository::class.java),
                timingsRepository = component.get(TimingRecorder::class.java),
                roktSdkConfig = component.get(SdkConfig::class.java),
                deviceConfigurationProvider = component.get(DeviceConfigurationProvider::class.java),
                applicationStateRepository = applicationStateRepository,
                partnerInfo = partnerInfo,
                pluginId = pluginId,
                realTimeEventStore = component.get(RealTimeEventStore::class.java),
                roktEventCallback = null,
                executeLifeCycleObserver = ExecuteLifeCycleObserver(lifecycle, partnerInfo.executeId, applicationStateRepository),
                ioDispatcher = component.get(CoroutineDispatcher::class.java, "IO"),
            ),
        )[RoktViewModel::class.java]
        // The target selector of the first saved plugin whose id matches pluginId; null when
        // nothing is saved or no plugin matches.
        val location = component.get(ExperienceRepository::class.java).savedExperience
            ?.plugins?.firstOrNull { it.plugin.id == pluginId }?.plugin?.targetElementSelector
        val layoutView = RoktLayoutView(this, location = location).apply {
            // Color mode is set only when the partner gave one; edge-to-edge falls back to true
            // when the partner config or its flag is null.
            config = CommonViewModel.Builder()
                .apply { partnerInfo.partnerAppConfigMode?.colorMode?.let { colorMode(it) } }
                .edgeToEdgeDisplay(partnerInfo.partnerAppConfigMode?.edgeToEdgeDisplay ?: true)
                .build()
            // Both listeners turn view events into view model events, closing the loop from the
            // layout back to the model.
            uxEventListener = { event -> viewModel.setEvent(RoktSdkContract.Event.UxEventSelected(event)) }
            platformEventListener = { wrapper -> viewModel.setEvent(RoktSdkContract.Event.PlatformEventSelected(wrapper.events)) }
        }
        setContentView(layoutView)
        // lifecycleScope cancels both collectors when the activity is destroyed; non-success
        // states are ignored, so the view keeps its last payload.
        lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                (state as? Result.Success<RoktSdkContract.SdkViewState>)?.let { layoutView.experienceResponse = it.value.dataPayload }
            }
        }
        lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is RoktSdkContract.Effect.OpenUrlInternal -> openInternally(effect.event)
                    is RoktSdkContract.Effect.OpenUrlExternal -> openUrl(
                        effect.event.url,
                        effect.event.id,
                        successCallback = effect.event.onClose,
                        errorCallback = { effect.event.onError(effect.event.id, it) },
                    )
                    is RoktSdkContract.Effect.StartModalActivity -> Unit
                    // CloseLayout is the only effect here that ends the activity.
                    RoktSdkContract.Effect.CloseLayout -> finish()
                }
            }
        }
        // Sent after both collectors are launched, so the state and effects it produces reach
        // them.
        viewModel.setEvent(RoktSdkContract.Event.XmlInitialLoad)
    }

    companion object {
        /**
         * The launcher must fill both keys; if either is absent, onCreate finishes immediately.
         */
        const val EXTRA_PARTNER_INFO = "com.raltetia.roktsdk.PARTNER_INFO"
        const val EXTRA_PLUGIN_ID = "com.raltetia.roktsdk.PLUGIN_ID"
    }
}
