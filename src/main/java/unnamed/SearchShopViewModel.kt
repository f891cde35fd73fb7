/*
 * Backs one shop row of a search result list with observable fields for data binding. set() copies
 * a shop query result into these fields, draws label tags into a FlexboxLayout and decides the
 * login state. The click handlers later read shopId, shopExId and searchKey and report through the
 * navigator cast to ShopListView. Favorite toggles go through debounceFavorite, so that only the
 * last toggle within a second reaches applyFavoriteChange and its add or delete request.
 */
package unnamed

import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexboxLayout
import java.util.Collections
import jp.co.valvilio.beauty.android.ui.salontop.cataloglist.SalonCatalogListFragment
import jp.co.valvilio.beauty.android.ui.salontop.menu.SalonMenuListFragment
import retrofit2.Response
import unnamed.ShopCommon.ShopLabel

open class SearchShopViewModel : BaseViewModel3() {
    val shopImageUrlList: ObservableList<String> = ObservableArrayList()
    val shopPR = ObservableBoolean()
    val name = ObservableField<String>()
    val access = ObservableField<String>()
    val catchPhrase = ObservableField<String>()
    val reviewScore = ObservableField<String>()
    val reviewCountTotal = ObservableField<String>()
    val shopId = ObservableField<String>()
    val shopExId = ObservableField<String>()
    val shopSort = ObservableField(ShopSort.RECOMMENDED)
    val searchFilter = ObservableField<SearchFilter2>()
    val shopGenre = ObservableField(ShopGenre.HAIR)
    val shopThumbnail = ObservableField<String>()
    val shopNew = ObservableBoolean()
    val reservableToday = ObservableBoolean()
    /** The ad row's name for [reservableToday]. */
    val shopNewFlag: ObservableBoolean get() = reservableToday
    val visibleByDefault = ObservableBoolean(true)
    val favoriteVisible = ObservableBoolean()
    val hasSalonCatalog = ObservableBoolean()
    val hasSalonMenu = ObservableBoolean()
    val reviewVisible = ObservableBoolean()
    val hasPriceInfo = ObservableBoolean(false)
    val loggedIn = ObservableBoolean(false)
    val screenWidth = ObservableInt(0)
    /**
     * Handler() binds to the Looper of the constructing thread, so this view model must be created
     * on a thread that has a Looper.
     */
    private val mHandler = Handler()
    /**
     * Holds the pending favorite runnable so that the next toggle can cancel it.
     */
    private var delayFavoriteRunnable: Runnable? = null
    /**
     * Stays null until set(), and while it is null the add and delete requests are skipped.
     */
    private var shopDataRepository: ShopDataRepository? = null

    private val DELAY_MS = 1000
    /**
     * Set from shop.type.toString(), which yields the text "null" when shop or type is null.
     */
    private var searchKey = ""

    fun set(
        flexboxLayout: FlexboxLayout?,
        shop: ShopSearchQuery.ShopList?,
        shopImageUrlList: List<String>,
        shopGenre: ShopGenre?,
        searchFilter: SearchFilter2?,
        shopDataRepository: ShopDataRepository?,
        hasPriceInfo: Boolean,
        authManager: SessionManager2?
    ) {
        // This is false when shop or its reservationInfo is null, and it is computed first because
        // renderFeatureTags takes its value.
        this.reservableToday.set(
            if (null == shop?.reservationInfo) false else shop.reservationInfo.isReservableToday
        )
        val labels = shop?.shopCommon?.shopLabels ?: ArrayList()

        renderFeatureTags(
            flexboxLayout, labels,
            this.reservableToday.get()
        )
        val isName = TextUtils.isEmpty(shop?.name)
        this.name.set(if (isName) "" else shop?.name)

        val isCatchPhrase = TextUtils.isEmpty(shop?.catchPhrase)
        this.catchPhrase.set(if (isCatchPhrase) "" else shop?.catchPhrase)
        this.shopThumbnail.set(shop?.copy)

        // Only the first access entry counts: access = ["", "A"] gives "", and a null or empty
        // list also gives "".
        val isAccess =
            if (!TextUtils.isEmpty(
                    shop?.access?.firstOrNull()
                )
            ) shop?.access?.firstOrNull() else ""
        this.access.set(isAccess)
        this.reviewScore.set(shop?.reviewScore)
        this.reviewCountTotal.set(shop?.reviewCountTotal)
        this.shopImageUrlList.addAll(shopImageUrlList)
        this.shopId.set(shop?.id)
        this.shopExId.set(shop?.shopExId)
        this.searchKey = shop?.type.toString()
        this.shopGenre.set(shopGenre)
        this.searchFilter.set(searchFilter)
        // hasPriceInfo changes only when the shop has favoriteInfo; otherwise it keeps its
        // previous value, which starts as false.
        if(null != shop?.favoriteInfo) {
            this.hasPriceInfo.set(hasPriceInfo)
        }
        this.shopDataRepository = shopDataRepository
        // Logged in means authenticated, or getUserFvId() returning a non-empty value. loggedIn is
        // only ever set to true here.
        if (null != authManager
            && (authManager.isAuthenticated()
                    || !StringUtils
                .isEmpty(authManager.authData?.userFvId))
        ) {
            this.loggedIn.set(true)
        }
    }

    /**
     * The cast throws if navigator is null or is not a ShopListView, and the same holds for every
     * click handler below.
     */
    fun showFavoriteError(messageId: Int) {
        (navigator as ShopListView).showFavoriteErrorMessage(messageId)
    }

    /**
     * Draws label tags in ShopLabelComparator order, sorting a copy so the caller's list keeps its
     * order. Id "1" sets shopPR, "2" and "4" add a red outlined tag, "3", "5" and "7" add a gray
     * tag, and "6" sets shopNew. Other ids and null labels are ignored. shopPR and shopNew are
     * only ever set to true here.
     */
    fun renderFeatureTags(
        flexboxLayout: FlexboxLayout?,
        list: List<ShopLabel?>?,
        reservableToday: Boolean
    ) {
        // When there are no labels the layout is left as it is, so the reservable-today tag is not
        // drawn either.
        if (flexboxLayout == null || StringUtils.isEmpty(list)) {
            return
        }
        val labels = ArrayList(list)
        Collections.sort(labels, ShopLabelComparator())
        // Clearing first keeps a repeated call from adding duplicate tags.
        flexboxLayout.removeAllViews()
        // The reservable-today tag comes before all the sorted labels and uses style 1,
        // Typeface.BOLD.
        if (reservableToday) {
            this.addTag(
                flexboxLayout.context
                    .getString(R.string.rbsdk_salon_list_shop_reservable_today),
                R.color.rb_colorTextRed, 1, R.drawable.ds_bg_tag_red, flexboxLayout
            )
        }
        for (label in labels) {
            when (label?.id) {
                "1" -> shopPR.set(true)
                "2", "4" -> this.addTag(
                    label?.label,
                    R.color.rb_colorTextRed, Typeface.NORMAL, R.drawable.ds_bg_tag_red_outline,
                    flexboxLayout
                )

                "3",
                "5",
                "7" -> this.addTag(
                    label?.label,
                    R.color.rb_colorTextLabel, 0, R.drawable.ds_bg_tag_gray, flexboxLayout
                )

                "6" -> this.shopNew.set(true)
            }
        }
    }

    /**
     * Inflates the tag layout without attaching it and then adds it explicitly. The root of that
     * layout must be a TextView, or the cast throws. style is a Typeface style constant, such as 0
     * for NORMAL.
     */
    fun addTag(
        labelText: String?, color: Int, style: Int, backgroundResource: Int,
        flexboxLayout: FlexboxLayout
    ) {
        val context = flexboxLayout.context
        val tagLabelBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.layout_label_textview, flexboxLayout,
            false
        )
        val labelView = tagLabelBinding.root as TextView
        labelView.gravity = Gravity.CENTER
        labelView.text = labelText
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        labelView.setTextColor(ContextCompat.getColor(context, color))
        labelView.typeface = Typeface.defaultFromStyle(style)
        labelView.background = ContextCompat.getDrawable(context, backgroundResource)
        flexboxLayout.addView(labelView)
    }

    /**
     * Cancels any pending change and schedules a new one after DELAY_MS, so only the last call
     * within a second takes effect. For example, toggling on and then off within a second, with
     * originalIsChecked false both times, leaves one runnable that sees no change and sends
     * nothing.
     */
    fun debounceFavorite(
        isChecked: Boolean,
        originalIsChecked: Boolean,
        shopId: String,
        favoriteCallback: FavoriteCallback
    ) {
        delayFavoriteRunnable?.let(mHandler::removeCallbacks)
        val runnable = Runnable {
            applyFavoriteChange(
                originalIsChecked, isChecked, this,
                shopId, favoriteCallback
            )
        }
        delayFavoriteRunnable = runnable
        mHandler.postDelayed(
            runnable, DELAY_MS
                .toLong()
        )
    }

    private fun applyFavoriteChange(
        originalIsChecked: Boolean,
        isChecked: Boolean,
        viewModel: SearchShopViewModel,
        shopId: String,
        favoriteCallback: FavoriteCallback
    ) {
        // Call API to update value if favorite state is changed.
        if (originalIsChecked == isChecked) {
            // When nothing changed, favoriteCallback is not called either.
            return
        }

        if (isChecked) {
            viewModel.addFavorite(shopId)
        } else {
            viewModel.deleteFavorite(mutableListOf(shopId))
        }

        // The callback runs as soon as the request starts, not when its response arrives.
        favoriteCallback.onChanged(isChecked)
    }

    /**
     * Sends the add request through fetchShop with an empty second argument and keeps the
     * subscription in disposables. Its outcome is only logged.
     */
    private fun addFavorite(shopId: String) {
        val observable =
            shopDataRepository?.fetchShop(shopId, "", "検索結果")
        observable?.let {
            disposables.add(
                it
                    .subscribe(
                        { res -> logAddResponse(this@SearchShopViewModel, res) },
                        { t -> logAddError(t) })
            )
        }
    }

    /**
     * Sends the delete request for a one-element id list. As in addFavorite, a failure is only
     * recorded and is not shown to the user.
     */
    private fun deleteFavorite(shopIdsList: List<String>) {
        val observable = shopDataRepository?.fetchByIds(shopIdsList, "検索結果")
        observable?.let {
            disposables.add(
                it
                    .subscribe(
                        { res -> logDeleteResponse(this@SearchShopViewModel, res) },
                        { t -> logDeleteError(t) })
            )
        }
    }

    private fun logDeleteError(t: Throwable) {
        AppLog.recordException2(t)
    }

    private fun logDeleteResponse(
        viewModel: SearchShopViewModel,
        res: Response<*>
    ) {
        AppLog.logMessage(viewModel.logTag, res.code().toString())
    }

    private fun logAddError(t: Throwable) {
        AppLog.recordException2(t)
    }

    private fun logAddResponse(viewModel: SearchShopViewModel, res: Response<*>?) {
        // res is nullable here, so a null response logs the text "null".
        AppLog.logMessage(viewModel.logTag, res?.code().toString())
    }

    /**
     * Records the tracking event, then opens the salon screen on the catalog list tab, passing
     * searchKey and 0.
     */
    fun onCatalogClick(v: View?) {
        (navigator as ShopListView).trackSectionClick("search_result:search_result.open.catalogue_list")
        (navigator as ShopListView).openSalonTopScreen(
            shopId.get(), shopExId.get(),
            SalonCatalogListFragment.TAG_SALON_CATALOG_LIST_SCREEN,
            searchKey, 0
        )
    }

    fun onMenuClick(v: View) {
        // The tracking action depends on which view was clicked, but either way the menu list tab
        // opens.
        val trackAction =
            if (v.id == R.id.menu_price_button) "search_result:search_result.open.menu_list" else "search_result:search_result.open.price_menu_list"
        (navigator as ShopListView).trackSectionClick(trackAction)
        (navigator as ShopListView).openSalonTopScreen(
            shopId.get(), shopExId.get(),
            SalonMenuListFragment.TAG_SALON_MENU_LIST_SCREEN, searchKey, 0
        )
    }

    fun onShopClick(v: View) {
        // Any view other than shop_info records the map action, and both cases open the salon
        // screen without choosing a tab.
        val trackAction =
            if (v.id == R.id.shop_info) "search_result:search_result.open.shop_detail" else "search_result:salons_on_map.open.shop_detail"
        (navigator as ShopListView).trackSectionClick(trackAction)
        (navigator as ShopListView).openSalonTopScreen(shopId.get(), shopExId.get())
    }
}
