package unnamed

import coil.ImageLoader
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Module that provides the [ExperienceConfig] (with all callbacks) and its dependencies.
 */
internal class ExperienceModule(

    // The experience name, provided under the "EXPERIENCE" qualifier.
    val experience: String,

    // The location, provided under the "Location" qualifier.
    val location: String,

    val timeoutMillis: Long,

    // Callback for UX events.
    val uxEvent: (UxEvent) -> Unit,

    // Callback for platform events.
    val platformEvent: (PlatformEvents) -> Unit,

    // Callback for view state changes.
    val viewStateChange: (ViewState) -> Unit,

    // Coil image loader.
    val imageLoader: ImageLoader,

    val enabled: Boolean,

    val pageSize: Int,

    val customStates: MutableMap<String, String>,

    val offerCustomStates: MutableMap<String, String>,

    val trackingEnabled: Boolean,

    // Dispatcher provided under the "MAIN" qualifier.
    val mainDispatcher: CoroutineDispatcher,

    // Dispatcher provided under the "IO" qualifier.
    val ioDispatcher: CoroutineDispatcher,
): Module() {

    /** Provides [ExperienceSource] as the module's [ExperienceRepository]. */
    object ExperienceRepositoryGetter : KeyedValueProvider {
        override fun get(component: ComponentContainer): Any? {
            return component.get(ExperienceRepository::class.java)
        }
    }

    /** Provides [RequestCreator] as the module's [RequestFactory2]. */
    object RequestFactoryGetter : KeyedValueProvider {
        override fun get(component: ComponentContainer): Any? {
            return component.get(RequestFactory2::class.java)
        }
    }

    companion object {}

    init {

        // Asking for RequestCreator returns whatever is bound to RequestFactory2, so both types
        // resolve to one instance.
        provide(RequestCreator::class.java, RequestFactoryGetter, null)
        // Asking for ExperienceSource returns the ExperienceRepository built below, which is the
        // source ExperienceConfig receives.
        provide(ExperienceSource::class.java, ExperienceRepositoryGetter, null)

        provideModuleScoped(RequestFactory2::class.java, null, false, ScopedFactory {
            RequestFactory2()
        })

        provideModuleScoped(LayoutUiModelFactory::class.java, null, false, ScopedFactory {
            LayoutUiModelFactory()
        })

        provideModuleScoped(ExperienceRepository::class.java, null, false, ScopedFactory {
            // "EXPERIENCE" must match the name used in the String binding below, since both String
            // bindings differ only by name.
            val str = it.get(String::class.java,/* name = */ "EXPERIENCE")
            val or = it.get(RequestCreator::class.java, null)
            ExperienceRepository(str, or)
        })

        // A String binding with no name would not match either lookup. Only "EXPERIENCE" and
        // "Location" are bound.
        provideModuleScoped(String::class.java, "EXPERIENCE", false, ScopedFactory {
            experience
        })

        provideModuleScoped(String::class.java, "Location", false, ScopedFactory {
            location
        })

        // Both dispatchers share one type, so swapping "IO" and "MAIN" here would silently swap
        // the threads ExperienceConfig uses.
        provideModuleScoped(CoroutineDispatcher::class.java, "IO", false, ScopedFactory {
            ioDispatcher
        })

        provideModuleScoped(CoroutineDispatcher::class.java, "MAIN", false, ScopedFactory {
            mainDispatcher
        })

        provideModuleScoped(ExperienceConfig::class.java, null, false, ScopedFactory {
            // Location, source and dispatchers are looked up from the container. The other values
            // come straight from the constructor.
            ExperienceConfig(it.get(String::class.java, "Location"),
                timeoutMillis,
                uxEvent,
                platformEvent,
                viewStateChange,
                it.get(ExperienceSource::class.java, null),
                it.get(CoroutineDispatcher::class.java, "IO"),
                it.get(CoroutineDispatcher::class.java, "MAIN"),
                enabled,
                pageSize, customStates, offerCustomStates,
                trackingEnabled,
            )
        })

        provideModuleScoped(ImageLoader::class.java, null, false, ScopedFactory {
            imageLoader
        })

    }
}
