package unnamed

/**
 * The salon's special features (tokushu) list: the salon's name and up to maxCount features, each
 * with its name, price and image. Variables are written by SalonTokushuResponseSerializer.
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

    override fun adapter(): com.apollographql.apollo.api.Adapter<Result> = MapDataAdapter { data, _ ->
        Result(data.mapField("shop")?.let { shop ->
            SalonTokushuDetail(
                shop["__typename"] as String, shop["name"] as String, shop["nameKana"] as String,
                shop.mapField("salonSpeciality")?.let { speciality ->
                    SalonTokushuList(speciality["__typename"] as String, speciality.mapList("specialities")?.map {
                        TokushuItem(it["__typename"] as String, (it["id"] as Number?)?.toInt(), it["name"] as String?, it["price"] as String?, it["imagePath"] as String?)
                    })
                })
        })
    }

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
    data class Result(@JvmField val tokushuResponse: SalonTokushuDetail?) : Operation.Data

    data class SalonTokushuDetail(
        @JvmField val typename: String,
        @JvmField val name: String,
        @JvmField val nameKana: String,
        @JvmField val tokushu: SalonTokushuList?,
    )

    data class SalonTokushuList(@JvmField val typename: String, @JvmField val list: List<TokushuItem>?)

    data class TokushuItem(
        @JvmField val typename: String,
        @JvmField val id: Int?,
        @JvmField val name: String?,
        @JvmField val price: String?,
        @JvmField val imagePath: String?,
    )

    companion object {
        const val OPERATION_ID = "bb29586e2acd60cef8dca179a55a9d5379c0b1558749cdb5d23ac2bf1894abc6"
        const val QUERY_DOCUMENT = "query salonTokushuList(\$shopId: Int!, \$isMenMode: Boolean, \$shopAccessLogName: ShopAccessLogName, \$maxCount: Int!) { shop(id: \$shopId, isMenMode: \$isMenMode, shopAccessLogName: \$shopAccessLogName) { __typename name nameKana salonSpeciality(maxCount: \$maxCount) { __typename specialities { __typename id name price imagePath } } } }"
        const val OPERATION_NAME = "salonTokushuList"

        @JvmStatic
        fun builder() = Builder()
    }
}
