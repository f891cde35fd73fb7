package unnamed

/**
 * The menu categories offered by the search's menu filter for the filter's genres, in men's mode
 * or not. Variables are written by MenuFilterSerializer, the data read by MenuCategoryJsonAdapter2.
 */
class MenuCategoryResponse(
    @JvmField val menuFilter: MenuFilter?,
    @JvmField val isMenMode: Boolean?,
) : SearchFilterSource {

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    @Suppress("UNCHECKED_CAST")
    override fun responseAdapter(): ResponseAdapter<Data> =
        NullableAdapter(MenuCategoryJsonAdapter2.INSTANCE as com.apollographql.apollo.api.Adapter<Data>, false)

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        MenuFilterSerializer.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    class Builder {
        private var menuFilter: MenuFilter? = null
        private var isMenMode: Boolean? = null

        fun filter(menuFilter: MenuFilter?) = apply { this.menuFilter = menuFilter }

        fun isMenMode(isMenMode: Boolean?) = apply { this.isMenMode = isMenMode }

        fun build() = MenuCategoryResponse(menuFilter, isMenMode)
    }

    data class Data(@JvmField val menuCategory: List<Item?>?) : Operation.Data

    data class Item(@JvmField val typename: String, @JvmField val id: String, @JvmField val name: String)

    companion object {
        const val OPERATION_ID = "5c0450d0ef7c54fefb07c251f3866b1118da225b4c347239aa3ef4a93001c862"
        const val QUERY_DOCUMENT = "query menuCategory(\$menuFilter: MenuFilter, \$isMenMode: Boolean) { menuCategory(filter: \$menuFilter, isMenMode: \$isMenMode) { __typename id name } }"
        const val OPERATION_NAME = "menuCategory"

        @JvmStatic
        fun builder() = Builder()
    }
}

/** One menu category of the menu filter, as MenuFilterRepository lists them. */
typealias MenuResponse = MenuCategoryResponse.Item
