/*
 * Keeps the bindable state for a shop's map screen, loads the shop's location and genre, builds a
 * directions intent from a chosen tag, and passes tag actions on to the navigator. observeShopMap
 * subscribes to the location fetch, fills shopAddress and genre from the result, and only then
 * runs both tracking calls, so they report the fetched genre. buildMapIntent reads shopLatitude
 * and shopLongitude, which nothing here sets, so they must be filled before it is called. The tag
 * callbacks cast navigator to SearchTagView, so the navigator must be one.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.beauty.android.domain.manager.tracking.CustomParams
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag
import jp.co.valvilio.beauty.android.ui.search.tags.SuggestionHeaderTag
import jp.co.valvilio.beauty.android.ui.search.tags.Tag

class ShopDetailViewModel constructor(private val homeManager: BrowsingRepository, private val salonTopManager: SalonTopManager, private val trackingManager: TrackingManager) : BaseViewModel3() {
    var shopId: Int = 0
    val visible: ObservableBoolean = ObservableBoolean(true)
    val genre: ObservableInt = ObservableInt()
    val actionBarTitle: ObservableField<String> = ObservableField()
    val shopLatitude: ObservableField<String> = ObservableField()
    val shopLongitude: ObservableField<String> = ObservableField()
    val shopAddress: ObservableField<String> = ObservableField()
    val nearestStations: ObservableField<ArrayList<String>> = ObservableField()
    val access: ObservableField<ArrayList<String>> = ObservableField()
    val gpsTag: ObservableField<GPSTag> = ObservableField()
    val headerTag: ObservableField<SuggestionHeaderTag> = ObservableField()
    val selectedTag: ObservableField<Tag> = ObservableField()
    val shopExId: ObservableField<String> = ObservableField()

    fun observeShopMap(shopId: Int, activity: FragmentActivity?) {
        val isGPSEnabled = homeManager.isDevicePreferenceEnabled()
        val disposable = salonTopManager.fetchShopLocation(shopId, isGPSEnabled).subscribe({
            // An address that is already set is kept, and only a null or empty one is replaced by
            // the fetched value.
            if (shopAddress.get().isNullOrEmpty())
                shopAddress.set((it.data as SalonMapQuery.Data?)?.shop?.address?.fullAddress)
            (it?.data as SalonMapQuery.Data?)?.shop?.genreId?.let { id ->
                genre.set(id.toInt())
                // Tracking runs only when the response has a genre id, and it runs after genre is
                // set.
                trackPageView("shopdetail", "shop_map")
                trackScreen(activity, "shop_map")
            }
        }, ShopDetailErrorLogger)

        // The subscription is kept in disposables with the view model's other subscriptions.
        disposables.add(disposable)
    }

    /**
     * Handles errors from the location fetch by recording the exception, so it is not thrown back
     * to the caller.
     */
    object ShopDetailErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            AppLog.recordException2(error)
        }

    }

    fun buildMapIntent(tag: Tag): Intent {
        var origin: String? = null
        var travelMode: String? = null

        // A GPS tag gives a driving route that starts from its coordinates.
        if(tag is GPSTag){
            origin = "${tag.latitude},${tag.longitude}"
            travelMode = "driving"
        }
        // An area tag gives a walking route that starts from its name, with the fixed label suffix
        // taken off.
        if(tag is AreaTag){
            origin = "${tag.name.replace("からの経路を表示する", "")}"
            travelMode = "walking"
        }

        // For example, latitude "35.6" and longitude "139.7" give the destination "35.6,139.7".
        val destination = "${shopLatitude.get()},${shopLongitude.get()}"
        val uriMap =
            "https://www.google.com/maps/dir/?api=1&travelmode=$travelMode&origin=$origin&destination=$destination"
        return Intent(Intent.ACTION_VIEW, Uri.parse(uriMap))
    }

    fun onBackPressed() {
        (navigator as SearchTagView).onBackPressed()
    }

    fun onCloseClicked() {
        (navigator as SearchTagView).clearTags()
    }

    fun onTagSelected(tag: Tag) {
        (navigator as SearchTagView).addTag(tag)
    }

    /**
     * Does nothing without an activity, and the genre is turned into the tracking genre before it
     * is sent.
     */
    fun trackScreen(activity: FragmentActivity?, pageName: String) {
        activity?.let {
            trackingManager.trackScreenViewWithGenre(
                it,
                pageName,
                GenreUtils.salonTopApiGenreIdToGAGenre(genre.get())
            )
        }
    }

    fun trackPageView(siteSection: String, pageName: String) {
        // The custom params are built from shopExId and the current genre, then copied into a
        // HashMap for the tracking call.
        val customParams = CustomParams.salonRelatedInfoCp(shopExId.get(), genre.get())
        trackingManager.trackRatPageView(
            siteSection,
            pageName,
            genre.get(),
            HashMap<String, Any?>(customParams)
        )
    }
}
