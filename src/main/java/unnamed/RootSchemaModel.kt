package unnamed

import kotlinx.serialization.Serializable

/**
 * Data class representing the root schema model.
 */
@Serializable
data class RootSchemaModel<Layout, Display, Settings>(
    val breakpoints: HashMap<String, Float>,
    val layout: Layout,
    val settings: Settings? = null,
    val display: Display? = null
)
