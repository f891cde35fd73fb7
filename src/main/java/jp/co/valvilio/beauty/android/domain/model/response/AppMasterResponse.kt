/*
 * Holds the app master data that Gson decodes from a JSON response: app version info, facility and
 * specialty lists per category, image catalogues, banners, and many image URL strings, most of
 * them in pairs with and without an STG suffix. Each property is bound to its JSON key by
 * @SerializedName, so the Kotlin name can differ from the key. Every property is a mutable var
 * with a default, and nothing here validates or links the values. The only behaviour is toString,
 * which builds a one-line dump of the properties declared in this class.
 */
package jp.co.valvilio.beauty.android.domain.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.beauty.android.domain.model.AppVersion
import jp.co.valvilio.beauty.android.domain.model.FacilityService
import jp.co.valvilio.beauty.android.domain.model.ImageItem

/**
 * Has no constructor parameters, so Kotlin emits a no-argument constructor that Gson calls. The
 * property initialisers therefore run before Gson writes the parsed values, and any key missing
 * from the JSON keeps the default written below.
 */
class AppMasterResponse : BaseResponse() {
    /**
     * Nullable, so a response without an AppVersion object leaves this null. Callers must check it
     * before reading the nested AppVersion fields.
     */
    @SerializedName("AppVersion")
    var appVersion: AppVersion? = null

    /**
     * Declared as a boxed Int? rather than Int. A missing key gives null instead of 0, so callers
     * can tell "not sent" apart from a zero value.
     */
    @SerializedName("AreaUpdateCheck")
    var areaUpdateCheck: Int? = null

    /**
     * Each element of the JSON array becomes one FacilityService. When the key is absent the
     * property stays null rather than an empty list, so null and empty must be handled separately.
     */
    @SerializedName("EsteFacility")
    var esteFacility: List<FacilityService>? = null

    @SerializedName("EsteSpecialty")
    var esteSpecialty: List<FacilityService>? = null

    /**
     * The property is spelled Speciality while the key is Specialty; nailOnlySpeciality below
     * differs the same way. Renaming the property is harmless, but changing the annotation string
     * breaks the mapping to the key.
     */
    @SerializedName("EyelashOnlySpecialty")
    var eyelashOnlySpeciality: List<FacilityService>? = null

    /**
     * The catalogue lists hold ImageItem elements rather than FacilityService. Like the other
     * lists, they stay null when the key is missing.
     */
    @SerializedName("HairCatalog")
    var hairCatalog: List<ImageItem>? = null

    @SerializedName("HairFacility")
    var hairFacility: List<FacilityService>? = null

    @SerializedName("HairSpecialty")
    var hairSpecialty: List<FacilityService>? = null

    @SerializedName("HumburgerMenu")
    var humburgerMenu: List<ImageItem>? = null

    /**
     * This and searchResultShopImageURL are the only URL properties typed String? with a null
     * default. A missing key leaves null here, but the empty string in most other URL fields.
     */
    @SerializedName("MapSearchResultShopImageURL")
    var mapSearchResultShopImageURL: String? = null

    @SerializedName("MensHairCatalog")
    var mensHairCatalog: List<ImageItem>? = null

    @SerializedName("MensModeSpecialty")
    var mensModeSpecialty: List<FacilityService>? = null

    /**
     * A non-null Boolean, so a response without this key leaves it false. It never comes back as
     * null.
     */
    @SerializedName("IsRoktEnabled")
    var IsRoktEnabled: Boolean = false

    @SerializedName("NailCatalog")
    @Expose
    var nailCatalog: List<ImageItem>? = null

    @SerializedName("NailFacility")
    var nailFacility: List<FacilityService>? = null

    @SerializedName("NailOnlySpecialty")
    var nailOnlySpeciality: List<FacilityService>? = null

    @SerializedName("NailSpecialty")
    var nailSpecialty: List<FacilityService>? = null

    @SerializedName("RelaxFacility")
    var relaxFacility: List<FacilityService>? = null

    @SerializedName("RelaxSpecialty")
    var relaxSpecialty: List<FacilityService>? = null

    @SerializedName("SearchResultShopImageURL")
    var searchResultShopImageURL: String? = null

    /**
     * Its type is inferred as non-null String from the empty-string default. Callers therefore
     * test for emptiness, not null, to see whether the server sent a banner.
     */
    @SerializedName("TopBannerImageURL")
    var topBannerImageURL = ""

    /**
     * Travels together with topBannerImageURL, and toString prints the two side by side. Each is
     * still parsed on its own, so either one can be filled while the other stays empty.
     */
    @SerializedName("TopBannerLink")
    var topBannerLink = ""

    /**
     * The keys ending in 451 are bound to properties named *CampaignBanner, while the keys ending
     * in 360 (from hairTabImageURL on) are bound to *TabImageURL. The property name does not show
     * which key fills it, so check the annotation when editing.
     */
    @SerializedName("HairTabImageURL451")
    var hairCampaignBanner = ""

    @SerializedName("MensHairTabImageURL451")
    var mensHairCampaignBanner = ""

    @SerializedName("NailTabImageURL451")
    var nailCampaignBanner = ""

    @SerializedName("EsteTabImageURL451")
    var esteCampaignBanner = ""

    @SerializedName("RelaxTabImageURL451")
    var relaxCampaignBanner = ""

    @SerializedName("HairTabImageURL360")
    var hairTabImageURL = ""

    @SerializedName("MensHairTabImageURL360")
    var mensHairTabImageURL = ""

    @SerializedName("NailTabImageURL360")
    var nailTabImageURL = ""

    @SerializedName("EsteTabImageURL360")
    var esteTabImageURL = ""

    @SerializedName("RelaxTabImageURL360")
    var relaxTabImageURL = ""

    /**
     * Unlike searchResultShopImageURL, this and the nail design URL default to "" and are
     * non-null.
     */
    @SerializedName("SearchResultHairstyleImageURL")
    var searchResultHairstyleImageURL = ""

    @SerializedName("SearchResultNaildesignImageURL")
    var searchResultNaildesignImageURL = ""

    /**
     * Each STG-suffixed key is a separate property next to its unsuffixed twin. Both are filled
     * independently from the same response, and nothing in this class picks one over the other.
     */
    @SerializedName("SearchResultShopImageURLSTG")
    var searchResultShopImageURLSTG = ""

    @SerializedName("SearchResultHairstyleImageURLSTG")
    var searchResultHairstyleImageURLSTG = ""

    @SerializedName("SearchResultNaildesignImageURLSTG")
    var searchResultNaildesignImageURLSTG = ""

    @SerializedName("MapSearchResultShopImageURLSTG")
    var mapSearchResultShopImageURLSTG = ""

    /**
     * The NoImage URLs are stored alongside the normal image URLs for the same screen. Both arrive
     * in the same response, and either may be empty.
     */
    @SerializedName("MapSearchResultShopNoImageURL")
    var mapSearchResultShopNoImageURL = ""

    @SerializedName("MapSearchResultShopNoImageURLSTG")
    var mapSearchResultShopNoImageURLSTG = ""

    /**
     * Same four-way pattern as the map and top-shop groups: image URL, its STG twin, NoImage URL
     * and its STG twin.
     */
    @SerializedName("ReservationHistoryShopImageURL")
    var reservationHistoryShopImageURL = ""

    @SerializedName("ReservationHistoryShopImageURLSTG")
    var reservationHistoryShopImageURLSTG = ""

    @SerializedName("ReservationHistoryShopNoImageURL")
    var reservationHistoryShopNoImageURL = ""

    @SerializedName("ReservationHistoryShopNoImageURLSTG")
    var reservationHistoryShopNoImageURLSTG = ""

    @SerializedName("TopShopImageURL")
    var topShopImageURL = ""

    @SerializedName("TopShopImageURLSTG")
    var topShopImageURLSTG = ""

    @SerializedName("TopShopNoImageURL")
    var topShopNoImageURL = ""

    @SerializedName("TopShopNoImageURLSTG")
    var topShopNoImageURLSTG = ""

    /**
     * The favourite group pairs each of salon, staff, hair style and nail design with an STG twin,
     * giving eight properties.
     */
    @SerializedName("FavoriteSalonImageURL")
    var favoriteSalonImageURL = ""

    @SerializedName("FavoriteSalonImageURLSTG")
    var favoriteSalonImageURLSTG = ""

    @SerializedName("FavoriteStaffImageURL")
    var favoriteStaffImageURL = ""

    @SerializedName("FavoriteStaffImageURLSTG")
    var favoriteStaffImageURLSTG = ""

    @SerializedName("FavoriteHairStyleImageURL")
    var favoriteHairStyleImageURL = ""

    @SerializedName("FavoriteHairStyleImageURLSTG")
    var favoriteHairStyleImageURLSTG = ""

    @SerializedName("FavoriteNailDesignImageURL")
    var favoriteNailDesignImageURL = ""

    @SerializedName("FavoriteNailDesignImageURLSTG")
    var favoriteNailDesignImageURLSTG = ""

    /**
     * The salon-top group follows the same pairing across shop, menu, hair style, nail design,
     * staff and related salon, giving twelve properties.
     */
    @SerializedName("SalonTopShopImageURL")
    var salonTopShopImageURL = ""

    @SerializedName("SalonTopShopImageURLSTG")
    var salonTopShopImageURLSTG = ""

    @SerializedName("SalonTopMenuImageURL")
    var salonTopMenuImageURL = ""

    @SerializedName("SalonTopMenuImageURLSTG")
    var salonTopMenuImageURLSTG = ""

    @SerializedName("SalonTopHairStyleImageURL")
    var salonTopHairStyleImageURL = ""

    @SerializedName("SalonTopHairStyleImageURLSTG")
    var salonTopHairStyleImageURLSTG = ""

    @SerializedName("SalonTopNailDesignImageURL")
    var salonTopNailDesignImageURL = ""

    @SerializedName("SalonTopNailDesignImageURLSTG")
    var salonTopNailDesignImageURLSTG = ""

    @SerializedName("SalonTopStaffImageURL")
    var salonTopStaffImageURL = ""

    @SerializedName("SalonTopStaffImageURLSTG")
    var salonTopStaffImageURLSTG = ""

    @SerializedName("SalonTopRelatedSalonImageURL")
    var salonTopRelatedSalonImageURL = ""

    @SerializedName("SalonTopRelatedSalonImageURLSTG")
    var salonTopRelatedSalonImageURLSTG = ""

    @SerializedName("SalonDetailMainImageURL")
    var salonDetailMainImageURL = ""

    @SerializedName("SalonDetailMainImageURLSTG")
    var salonDetailMainImageURLSTG = ""

    /**
     * The salon-level NoImage pair differs from noImageURL below, which has no STG twin.
     */
    @SerializedName("SalonNoImageURL")
    var salonNoImageURL = ""

    @SerializedName("SalonNoImageURLSTG")
    var salonNoImageURLSTG = ""

    /**
     * The last parsed property. toString prints it just before IsRoktEnabled.
     */
    @SerializedName("NoImageURL")
    var noImageURL = ""

    /**
     * Hand-written, so any property added to the class must also be appended here by hand. The
     * output lists only properties declared in this class and does not call super.toString(), so
     * fields from BaseResponse are absent. The order follows this method's own grouping, not the
     * declaration order.
     */
    override fun toString(): String {
        // Only the string fields from topBannerImageURL to relaxTabImageURL are wrapped in single
        // quotes; the rest print bare. Null values print as the text null, so an empty
        // topBannerImageURL yields topBannerImageURL='' and a missing appVersion yields
        // appVersion=null.
        return "AppMasterResponse{" +
                "humburgerMenu=" + humburgerMenu +
                ", hairCatalog=" + hairCatalog +
                ", mensHairCatalog=" + mensHairCatalog +
                ", nailCatalog=" + nailCatalog +
                ", topBannerImageURL='" + topBannerImageURL + '\'' +
                ", topBannerLink='" + topBannerLink + '\'' +
                ", hairCampaignBanner='" + hairCampaignBanner + '\'' +
                ", mensHairCampaignBanner='" + mensHairCampaignBanner + '\'' +
                ", nailCampaignBanner='" + nailCampaignBanner + '\'' +
                ", esteCampaignBanner='" + esteCampaignBanner + '\'' +
                ", relaxCampaignBanner='" + relaxCampaignBanner + '\'' +
                ", hairTabImageURL='" + hairTabImageURL + '\'' +
                ", mensHairTabImageURL='" + mensHairTabImageURL + '\'' +
                ", nailTabImageURL='" + nailTabImageURL + '\'' +
                ", esteTabImageURL='" + esteTabImageURL + '\'' +
                ", relaxTabImageURL='" + relaxTabImageURL + '\'' +
                ", appVersion=" + appVersion +
                ", hairFacility=" + hairFacility +
                ", hairSpecialty=" + hairSpecialty +
                ", mensModeSpecialty=" + mensModeSpecialty +
                ", nailFacility=" + nailFacility +
                ", nailSpecialty=" + nailSpecialty +
                ", nailOnlySpecialty=" + nailOnlySpeciality +
                ", eyelashOnlySpeciality=" + eyelashOnlySpeciality +
                ", esteFacility=" + esteFacility +
                ", esteSpecialty=" + esteSpecialty +
                ", relaxFacility=" + relaxFacility +
                ", relaxSpecialty=" + relaxSpecialty +
                ", areaUpdateCheck=" + areaUpdateCheck +
                ", searchResultShopImageURL=" + searchResultShopImageURL +
                ", searchResultHairstyleImageURL=" + searchResultHairstyleImageURL +
                ", searchResultNaildesignImageURL=" + searchResultNaildesignImageURL +
                ", mapSearchResultShopImageURL=" + mapSearchResultShopImageURL +
                ", searchResultShopImageURLSTG=" + searchResultShopImageURLSTG +
                ", searchResultHairstyleImageURLSTG=" + searchResultHairstyleImageURLSTG +
                ", searchResultNaildesignImageURLSTG=" + searchResultNaildesignImageURLSTG +
                ", mapSearchResultShopImageURLSTG=" + mapSearchResultShopImageURLSTG +
                ", mapSearchResultShopNoImageURL=" + mapSearchResultShopNoImageURL +
                ", mapSearchResultShopNoImageURLSTG=" + mapSearchResultShopNoImageURLSTG +
                ", reservationHistoryShopImageURL=" + reservationHistoryShopImageURL +
                ", reservationHistoryShopImageURLSTG=" + reservationHistoryShopImageURLSTG +
                ", reservationHistoryShopNoImageURL=" + reservationHistoryShopNoImageURL +
                ", reservationHistoryShopNoImageURLSTG=" + reservationHistoryShopNoImageURLSTG +
                ", topShopImageURL=" + topShopImageURL +
                ", topShopImageURLSTG=" + topShopImageURLSTG +
                ", topShopNoImageURL=" + topShopNoImageURL +
                ", topShopNoImageURLSTG=" + topShopNoImageURLSTG +
                ", favoriteSalonImageURL=" + favoriteSalonImageURL +
                ", favoriteSalonImageURLSTG=" + favoriteSalonImageURLSTG +
                ", favoriteStaffImageURL=" + favoriteStaffImageURL +
                ", favoriteStaffImageURLSTG=" + favoriteStaffImageURLSTG +
                ", favoriteHairStyleImageURL=" + favoriteHairStyleImageURL +
                ", favoriteHairStyleImageURLSTG=" + favoriteHairStyleImageURLSTG +
                ", favoriteNailDesignImageURL=" + favoriteNailDesignImageURL +
                ", favoriteNailDesignImageURLSTG=" + favoriteNailDesignImageURLSTG +
                ", salonTopShopImageURL=" + salonTopShopImageURL +
                ", salonTopShopImageURLSTG=" + salonTopShopImageURLSTG +
                ", salonTopMenuImageURL=" + salonTopMenuImageURL +
                ", salonTopMenuImageURLSTG=" + salonTopMenuImageURLSTG +
                ", salonTopHairStyleImageURL=" + salonTopHairStyleImageURL +
                ", salonTopHairStyleImageURLSTG=" + salonTopHairStyleImageURLSTG +
                ", salonTopNailDesignImageURL=" + salonTopNailDesignImageURL +
                ", salonTopNailDesignImageURLSTG=" + salonTopNailDesignImageURLSTG +
                ", salonTopStaffImageURL=" + salonTopStaffImageURL +
                ", salonTopStaffImageURLSTG=" + salonTopStaffImageURLSTG +
                ", salonTopRelatedSalonImageURL=" + salonTopRelatedSalonImageURL +
                ", salonTopRelatedSalonImageURLSTG=" + salonTopRelatedSalonImageURLSTG +
                ", salonDetailMainImageURL=" + salonDetailMainImageURL +
                ", salonDetailMainImageURLSTG=" + salonDetailMainImageURLSTG +
                ", salonNoImageURL=" + salonNoImageURL +
                ", salonNoImageURLSTG=" + salonNoImageURLSTG +
                ", noImageURL=" + noImageURL +
                ", IsRoktEnabled=" + IsRoktEnabled +
                '}'
    }
}
