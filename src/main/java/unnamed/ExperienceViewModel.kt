/*
 * Builds a Component once, while the ViewModel is being constructed. The Component takes the
 * experience response, location, creation time, three event callbacks, image loader, flags, custom
 * states and dispatchers. Because it is created with the ViewModel, it lasts as long as that
 * ViewModel instance. The nested factory keeps the same arguments and passes them to the ViewModel
 * constructor when a ViewModelProvider requests one.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import coil.ImageLoader

class ExperienceViewModel(
    private val experienceResponse: String,
    private val location: String,
    private val createdAt: Long,
    private val onUxEvent: ((Map<String, UXEventProperty>) -> Unit),
    private val onPlatformEvent: ((Map<String, PlatformEventProperty>) -> Unit),
    private val onViewStateChange: ((Map<String, KotlinViewProperty>) -> Unit),
    private val imageLoader: ImageLoader,
    private val flags: Int,
    private val customStates: Map<String, KotlinStateProperty>,
    private val offerCustomStates: Map<String, KotlinStateProperty>,
    private val useCache: Boolean,
    private val isFullscreen: Boolean,
    private val mainDispatcher: CoroutineDispatchers,
    private val ioDispatcher: CoroutineDispatchers
) : ViewModel() {

    /**
     * Created eagerly from the constructor arguments. Component takes useCache before flags, which
     * differs from this constructor's order, so any reordering must follow Component's own
     * parameter list.
     */
    val component: Component = Component(
        experienceResponse,
        location,
        createdAt,
        onUxEvent,
        onPlatformEvent,
        onViewStateChange,
        imageLoader,
        useCache,
        flags,
        customStates,
        offerCustomStates,
        isFullscreen,
        mainDispatcher,
        ioDispatcher
    )

    /**
     * Keeps every argument so the ViewModelProvider can construct the ViewModel on demand rather
     * than at the call site.
     */
    class ExperienceViewModelFactory(
        private val experienceResponse: String,
        private val location: String,
        private val createdAt: Long,
        private val uxEvent: ((Map<String, UXEventProperty>) -> Unit),
        private val platformEvent: ((Map<String, PlatformEventProperty>) -> Unit),
        private val viewStateChange: ((Map<String, KotlinViewProperty>) -> Unit),
        private val imageLoader: ImageLoader,
        private val flags: Int,
        private val customStates: Map<String, KotlinStateProperty>,
        private val offerCustomStates: Map<String, KotlinStateProperty>,
        private val useCache: Boolean,
        private val isFullscreen: Boolean,
        private val mainDispatcher: CoroutineDispatchers,
        private val ioDispatcher: CoroutineDispatchers
    ) : ViewModelProvider.Factory {
        // Returns a new ExperienceViewModel when the requested class is ExperienceViewModel or one
        // of its supertypes, such as ViewModel. In that case the unchecked cast to T holds.
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            if (modelClass.isAssignableFrom(ExperienceViewModel::class.java)) {
                return ExperienceViewModel(
                    experienceResponse,
                    location,
                    createdAt,
                    uxEvent,
                    platformEvent,
                    viewStateChange,
                    imageLoader,
                    flags,
                    customStates,
                    offerCustomStates,
                    useCache,
                    isFullscreen,
                    mainDispatcher,
                    ioDispatcher,
                ) as T
            }
            // Any other requested class fails here instead of returning an object of the wrong
            // type.
            throw IllegalArgumentException("Unknown ViewModel type")
        }
    }
}
