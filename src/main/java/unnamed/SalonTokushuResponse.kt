package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The salon's special features (tokushu) list: the salon's names and up to maxCount features, each
 * with its copy, image and catch. Variables are written by SalonTokushuResponseSerializer.
 */
class SalonTokushuResponse(
    @JvmField val shopId: Int?,
    @JvmField val isMenMode: Boolean?,
    @JvmField val shopAccessLogName: ShopAccessLog?,
    @JvmField val maxCount: Int?,
) : SearchFilterSource {

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = DataAdapter

    override fun writeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        SalonTokushuResponseSerializer.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    class Builder {
        private var shopId: Int? = null
        private var isMenMode: Boolean? = null
        private var shopAccessLogName: ShopAccessLog? = null
        private var maxCount: Int? = null

        fun shopId(shopId: Int?) = apply { this.shopId = shopId }

        fun isMenMode(isMenMode: Boolean?) = apply { this.isMenMode = isMenMode }

        fun shopAccessLogName(shopAccessLogName: ShopAccessLog?) = apply { this.shopAccessLogName = shopAccessLogName }

        /** How many features the list holds at most (the query's maxCount). */
        fun size(maxCount: Int?) = apply { this.maxCount = maxCount }

        fun build() = SalonTokushuResponse(shopId, isMenMode, shopAccessLogName, maxCount)
    }

    /** The query's data: the salon (shop) with its features. */
    data class Data(@JvmField val shop: SalonTokushuDetail?) : Operation.Data

    /** The salon: its names and its features (read by SalonInfoAdapter). */
    data class SalonTokushuDetail(
        @JvmField val typename: String,
        @JvmField val name: String,
        @JvmField val nameKana: String,
        @JvmField val salonSpeciality: SalonTokushuList?,
    )

    /** The salon's features, as the SpecialityInfoFragment (read by SalonTokushuListAdapter). */
    data class SalonTokushuList(@JvmField val typename: String, @JvmField val specialityInfoFragment: SpecialityWrapper)

    /** Reads the data's one field, shop, through SalonInfoAdapter. */
    object DataAdapter : com.apollographql.apollo.api.Adapter<Data> {
        private val RESPONSE_NAMES = listOf("shop")

        @Suppress("UNCHECKED_CAST")
        private val shopAdapter = com.apollographql.apollo.api.NullableAdapter(
            com.apollographql.apollo.api.ObjectAdapter(SalonInfoAdapter.INSTANCE as com.apollographql.apollo.api.Adapter<SalonTokushuDetail>, false)
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Data {
            var shop: SalonTokushuDetail? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                shop = shopAdapter.fromJson(reader, customScalarAdapters)
            }
            return Data(shop)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Data) {
            writer.name("shop")
            shopAdapter.toJson(writer, customScalarAdapters, value.shop)
        }
    }

    companion object {
        const val OPERATION_ID = "cdc01f4407125d1e792db74439308a4b792aec587d7fe341822defa00d0bf7f3"
        const val QUERY_DOCUMENT = "query salonTokushuList(\$shopId: Int!, \$isMenMode: Boolean, \$shopAccessLogName: ShopAccessLogName, \$maxCount: Int!) { shop(id: \$shopId, isMenMode: \$isMenMode, shopAccessLogName: \$shopAccessLogName) { __typename name nameKana salonSpeciality(maxCount: \$maxCount) { __typename ...SpecialityInfoFragment } } }  fragment SpecialityInfoFragment on SalonSpecialityInfo { __typename totalCount specialities { __typename specialityId copy image specialityCatch } }"
        const val OPERATION_NAME = "salonTokushuList"

        @JvmStatic
        fun builder() = Builder()
    }
}
