package unnamed

import android.app.Application
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The SDK's root component: its settings, dispatchers and the state it keeps about the app.
 */
class RoktComponent(application: Application) : ComponentContainer(
    modules = listOf(
        object : Module() {
            init {
                provideModuleScoped<SdkConfig> { SdkConfig() }
                provideModuleScoped<CoroutineDispatcher>("IO") { Dispatchers.IO }
                provideModuleScoped<CoroutineDispatcher>("MAIN") { Dispatchers.Main }
                provideModuleScoped<CoroutineScope>("DIAGNOSTIC") { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
                provideModuleScoped<ResultListener2> { SdkLifecycle() }
                // Built with the component, so it sees every activity the app starts after.
                provideModuleScoped(ApplicationStateRepository::class.java, null, true) { ApplicationStateRepository(application) }
                provideModuleScoped<DeviceConfigurationProvider> { DeviceConfigurationProvider(application) }
            }
        },
    ),
)
