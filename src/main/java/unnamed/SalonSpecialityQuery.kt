package unnamed

import com.apollographql.apollo.api.json.JsonWriter

/**
 * One special feature (tokushu) of a salon: its catch copy, description, images, tags, the dates
 * before and after which it applies, and its deal and special menus.
 */
class SalonSpecialityQuery(
    @JvmField val shopId: Int?,
    @JvmField val specialityId: Int?,
    @JvmField val isMensMode: Boolean?,
    @JvmField val shopAccessLogName: ShopAccessLog?,
) : SearchFilterSource {

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = MapDataAdapter { data, adapters ->
        Data(data.mapField("shop")?.let { shop ->
            Shop(shop["__typename"] as String, shop.mapField("salonSpeciality")?.let { speciality ->
                SalonSpeciality(speciality["__typename"] as String, speciality.mapList("specialities")?.map {
                    Speciality(
                        (it["id"] as Number).toInt(), it["tagsType"] as String?, it["catch"] as String?,
                        it["description"] as String?, it.mapList("tags").orEmpty().map { tag -> Category(tag["tagName"] as String) },
                        it["images"] as List<String>?,
                        it.mapField("dateCondition")?.let { date ->
                            DateCondition(date["before"] as List<String>? ?: emptyList(), date["after"] as List<String>? ?: emptyList())
                        },
                        it.mapList("dealMenus")?.map { menu ->
                            ShopData(menu["__typename"] as String, menu.fragment(ServiceItemAdapter.INSTANCE as com.apollographql.apollo.api.Adapter<SalonDealMenuItem>, adapters))
                        },
                        it.mapList("specialMenus")?.map { menu ->
                            SpecialMenuData(menu["__typename"] as String, menu.fragment(ShopAdapter4.INSTANCE, adapters))
                        })
                })
            })
        })
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("shopId").value(shopId!!)
        writer.name("specialityId").value(specialityId!!)
        writer.name("isMensMode").apply { if (isMensMode == null) nullValue() else value(isMensMode) }
        writer.name("shopAccessLogName").apply { if (shopAccessLogName == null) nullValue() else value(shopAccessLogName.rawValue) }
    }

    class Builder {
        private var shopId: Int? = null
        private var specialityId: Int? = null
        private var isMensMode: Boolean? = null
        private var shopAccessLogName: ShopAccessLog? = null

        fun shopId(shopId: Int?) = apply { this.shopId = shopId }

        fun specialityId(specialityId: Int?) = apply { this.specialityId = specialityId }

        fun isMensMode(isMensMode: Boolean?) = apply { this.isMensMode = isMensMode }

        fun shopAccessLogName(shopAccessLogName: ShopAccessLog?) = apply { this.shopAccessLogName = shopAccessLogName }

        fun build() = SalonSpecialityQuery(shopId, specialityId, isMensMode, shopAccessLogName)
    }

    /** The query's data: the salon (shop), under the name the feature's readers use. */
    data class Data(@JvmField val data: Shop?) : Operation.Data

    data class Shop(@JvmField val typename: String, @JvmField val tokushusResponse: SalonSpeciality?)

    data class SalonSpeciality(@JvmField val typename: String, @JvmField val data: List<Speciality>?)

    /** One feature; inlineMLink is its catch copy. */
    data class Speciality(
        @JvmField val tokushuId: Int,
        @JvmField val tagsType: String?,
        @JvmField val inlineMLink: String?,
        @JvmField val description: String?,
        @JvmField val categories: List<Category>,
        @JvmField val images: List<String>?,
        @JvmField val dateConditionResponse: DateCondition?,
        @JvmField val dealMenus: List<ShopData>?,
        @JvmField val specialMenus: List<SpecialMenuData>?,
    )

    data class Category(@JvmField val mTagName: String)

    /** The texts shown before and after the feature's dates. */
    data class DateCondition(@JvmField val dateBeforeUtemes: List<String>, @JvmField val dateAfterUtemes: List<String>)

    /** A deal menu of the feature. */
    data class ShopData(@JvmField val typename: String, @JvmField val salonDealMenuItem: SalonDealMenuItem)

    /** A special menu of the feature. */
    data class SpecialMenuData(@JvmField val typename: String, @JvmField val salonSpecialMenuItem: SalonSpecialMenuItem)

    companion object {
        const val OPERATION_ID = "e607533076640ef0f49c1fc17a85ffdacdca5a864f05895c7bda7745eed65215"
        const val QUERY_DOCUMENT = "query salonSpeciality(\$shopId: Int!, \$specialityId: Int!, \$isMensMode: Boolean, \$shopAccessLogName: ShopAccessLogName) { shop(id: \$shopId, isMenMode: \$isMensMode, shopAccessLogName: \$shopAccessLogName) { __typename salonSpeciality(specialityId: \$specialityId) { __typename specialities { __typename id tagsType catch description images tags { __typename tagName } dateCondition { __typename before after } dealMenus { __typename ...SalonDealMenuItem } specialMenus { __typename ...SalonSpecialMenuItem } } } } }  fragment SalonMappedTypes on Menu { __typename mappedTypes { __typename code text } }  fragment SalonMappedTargets on Menu { __typename mappedTargets { __typename code text } }  fragment SalonDealMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled pointRate ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonSpecialMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }"
        const val OPERATION_NAME = "salonSpeciality"

        @JvmStatic
        fun builder() = Builder()
    }
}
