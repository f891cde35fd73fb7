/*
 * Registers a module-scoped CustomStateStore.Factory built from the constructor arguments, the
 * injected ExperienceSource and the TaskDispatcher named "IO".
 */
package unnamed

class CustomStateModule(contentTypeIdentifier: Int, customState: Map<String, Any>) : Module() {
	init {
		provideModuleScoped(CustomStateStore.Factory::class.java, null, false, { di ->
			CustomStateStore.Factory(
				contentTypeIdentifier,
				di.get(ExperienceSource::class.java, null),
				di.get(TaskDispatcher::class.java, "IO"),
				customState
			)
		})
	}
}
