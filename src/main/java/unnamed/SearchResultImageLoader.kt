package unnamed

import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse

/**
 * The search result's image base URLs from the app master (its STG set on staging), and the full
 * URL of the no-image picture. Without the app master every URL is empty.
 */
class SearchResultImageLoader @JvmOverloads constructor(
    appMaster: AppMasterResponse? = null,
    staging: Boolean = false
) {
    val searchResultShopImageUrl: String =
        appMaster?.run { if (staging) searchResultShopImageURLSTG else searchResultShopImageURL }.orEmpty()

    val searchResultHairstyleImageURL: String =
        appMaster?.run { if (staging) searchResultHairstyleImageURLSTG else searchResultHairstyleImageURL }.orEmpty()

    val searchResultNaildesignImageURL: String =
        appMaster?.run { if (staging) searchResultNaildesignImageURLSTG else searchResultNaildesignImageURL }.orEmpty()

    val mapSearchResultShopImageURL: String =
        appMaster?.run { if (staging) mapSearchResultShopImageURLSTG else mapSearchResultShopImageURL }.orEmpty()

    /** The map's shop image base URL followed by its no-image picture's name. */
    val completeMapsNoImageURL: String =
        appMaster?.let { mapSearchResultShopImageURL + if (staging) it.mapSearchResultShopNoImageURLSTG else it.mapSearchResultShopNoImageURL }.orEmpty()

    /** The shop image base URL followed by the no-image picture's name. */
    val completeNoImageURL: String =
        appMaster?.let { searchResultShopImageUrl + it.noImageURL }.orEmpty()
}
