/*
 * Holds Android data binding adapters and static helpers that turn view-model values into view
 * state: visibility, localized labels, compound drawables, inflated child buttons, formatted
 * prices and ratings, and images loaded with Glide. Most image adapters pass through loadImage.
 * loadImage builds one Glide request from a chain of options (request type, disk cache, error
 * fallback, placeholder). It then either starts that request with a 5-second timeout or starts a
 * separate plain request. The object has no fields, so each call works only from its arguments,
 * the view and app resources.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexboxLayout

import java.text.ParseException
import java.util.Locale

import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.TextItem
import jp.co.valvilio.beauty.android.domain.model.response.MemberNameResponse
import jp.co.valvilio.beauty.android.domain.model.response.MemberPointResponse
import jp.co.valvilio.beauty.android.ui.custom.RBFlexibleButtonLayout
import jp.co.valvilio.beauty.android.ui.custom.RBSwitchButton
import jp.co.valvilio.beauty.android.ui.custom.SortItemRadioButton
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag
import jp.co.valvilio.beauty.android.ui.search.tags.HistoryTag
import jp.co.valvilio.beauty.android.ui.search.tags.Tag
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewModel

import kotlin.math.floor

object BindingAdapters {
    /**
     * Two adapters share the checkVisibility attribute, and data binding picks the overload by the
     * bound expression's type. A Boolean uses this one and a CharSequence uses the next.
     */
    @BindingAdapter("checkVisibility")
    @JvmStatic
    fun setVisibility(v: View, b: Boolean) {
        v.visibility = if (b) View.VISIBLE else View.GONE
    }

    @BindingAdapter("checkVisibility")
    @JvmStatic
    fun setVisibility(v: View, s: CharSequence?) {
        // Text that StringUtils.isEmpty reports as empty hides the view with GONE, so it takes no
        // layout space. checkInVisible below uses INVISIBLE instead, which keeps the space.
        v.visibility = if (StringUtils.isEmpty(s)) View.GONE else View.VISIBLE
    }

    @BindingAdapter("checkInVisible")
    @JvmStatic
    fun setInvisibility(v: View, s: CharSequence?) {
        v.visibility = if (StringUtils.isEmpty(s)) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Same behavior as the Boolean checkVisibility adapter, exposed under a separate attribute
     * name.
     */
    @BindingAdapter("setVisibilityByBool")
    @JvmStatic
    fun setVisibilityByBool(v: View, b: Boolean) {
        v.visibility = if (b) View.VISIBLE else View.GONE
    }

    @BindingAdapter("positiveBackground")
    @JvmStatic
    fun setActiveDayButton(v: RBSwitchButton, drawable: Drawable?) {
        v.setActiveButton(drawable)
    }

    @BindingAdapter("negativeBackground")
    @JvmStatic
    fun setInActiveDayButton(v: RBSwitchButton, drawable: Drawable?) {
        v.setInactiveButton(drawable)
    }

    @BindingAdapter("button_status")
    @JvmStatic
    fun setBtnStatus(v: RBSwitchButton, b: Boolean) {
        v.setStatus(b)
    }

    @BindingAdapter("status")
    @JvmStatic
    fun setStatus(v: SortItemRadioButton, b: Boolean) {
        v.setStatus(b)
    }

    @BindingAdapter("shopSort")
    @JvmStatic
    fun setText(textView: AppCompatTextView, type: ShopSort?) {
        // Null and every sort not listed fall to the recommend label. For example,
        // ShopSort.DISTANCE shows sort_order_distance.
        val res = when (type) {
            ShopSort.POPULAR -> R.string.sort_order_popular
            ShopSort.DISTANCE -> R.string.sort_order_distance
            ShopSort.RELEVANCY -> R.string.sort_order_relevancy
            ShopSort.CHEAPER -> R.string.sort_order_price
            ShopSort.REVIEWS -> R.string.sort_order_review
            else -> R.string.sort_order_recommend_label
        }
        textView.setText(res)
    }

    @BindingAdapter("imageUrlList", "screenWidth")
    @JvmStatic
    fun setShopDetailImage(layout: FlexboxLayout?, imageUrlList: List<String>, screenWidth: Int) {
        if (layout == null || imageUrlList.isEmpty()) {
            return
        }

        layout.removeAllViews()

        // set height of the baseLayout for 1 row
        val wrapParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            screenWidth / 3
        )
        // Replaces any layout params from XML with full width and the computed one-row height.
        layout.layoutParams = wrapParams

        val params = FlexboxLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The same params instance is assigned to every child. flexGrow 1 splits spare width
        // evenly, so three images each take about a third of the row.
        params.flexGrow = 1f

        for (url in imageUrlList) {
            val image = ImageView(layout.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.layoutParams = params
            image.adjustViewBounds = true
            // setUrlImage bypasses both caches and shows no_image on failure. For an empty URL it
            // loads nothing, but the ImageView is still added.
            setUrlImage(image, url, R.drawable.no_image)
            layout.addView(image)
        }
    }

    @BindingAdapter("catalogTitle")
    @JvmStatic
    fun setUiLabelsPerGenre(view: AppCompatTextView, genre: ShopGenre?) {
        val label = when (genre) {
            ShopGenre.NAIL -> R.string.salon_catalog_title_nail
            ShopGenre.HAIR -> R.string.salon_catalog_title_hair
            else -> R.string.salon_catalog_title_other
        }
        view.setText(label)
    }

    @BindingAdapter("setTopMainImageUrl")
    @JvmStatic
    fun setTopMainImageUrls(view: ImageView?, imageUrl: String?) {
        // Uses loadImage's defaults: an asDrawable request with animation off, no disk or memory
        // cache and no error image.
        loadImage(
            view, imageUrl
        )
    }

    @BindingAdapter("baseTitle", "genre")
    @JvmStatic
    fun setTitlePerGenre(view: TextView, title: String?, genre: Int) {
        val context = view.context
        // genre 1: nail tab, 2: este tab, 3: relax tab, otherwise hair tab
        val text = when (genre) {
            1 -> context.getString(R.string.genre_tab_nail)
            2 -> context.getString(R.string.genre_tab_esthe)
            3 -> context.getString(R.string.genre_tab_relax)
            else -> context.getString(R.string.genre_tab_hair)
        }
        // title is a format pattern whose placeholder receives the tab label chosen above. With
        // genre 2, for example, the esthe tab text is inserted.
        view.text = String.format(title!!, text)
    }

    @BindingAdapter("startEndDrawables")
    @JvmStatic
    fun setStartAndEndDrawables(textView: AppCompatTextView, tag: Tag) {
        val context = textView.context
        // -1 marks "no icon". Tag types not listed in the when keep startIcon at -1, so the early
        // return below leaves the drawables untouched.
        var startIcon = -1
        var endIcon = -1
        when (tag.tagType()) {
            0 -> startIcon = R.drawable.ic_tag_gps
            1 -> {
                startIcon = R.drawable.ic_tag_area
                endIcon = R.drawable.ic_tag_arrow
            }
            2 -> {
                startIcon = R.drawable.ic_tag_station
                endIcon = R.drawable.ic_tag_arrow
            }
            4 -> {
                // The cast requires type 4 tags to be DateTag instances. The trailing arrow
                // appears only for the SELECT_DAY_OTHER date type.
                val dateTag: DateTag = tag as DateTag
                if (CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER == dateTag.getDateType()) {
                    endIcon = R.drawable.ic_tag_arrow
                }
                startIcon = R.drawable.ic_tag_date
            }
            // Picks an icon by tag value. An unmatched value yields -1, and the early return below
            // then skips both drawables.
            6 -> startIcon = getTagIconResource(tag.tagValue())
            8, 9 -> {
                startIcon = R.drawable.ic_tag_menu
                endIcon = R.drawable.ic_tag_arrow
            }
        }

        // Because of this return, an end icon is never set without a start icon.
        if (-1 == startIcon) return
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            context.getDrawable(startIcon), null, if (endIcon != -1) context.getDrawable(endIcon) else null, null
        )
    }

    @BindingAdapter("historyAreaPrefecture")
    @JvmStatic
    fun setHistoryAreaPrefecture(view: AppCompatTextView, tag: Tag) {
        // The tag must be a HistoryTag. A free-word history entry hides the label entirely.
        val historyTag = tag as HistoryTag
        if (historyTag.freeWordTag != null) {
            view.visibility = View.GONE
            return
        }

        // The area prefecture wins over the salon prefecture. With neither, the empty string hides
        // the view below.
        val prefecture = if (historyTag.areaTag != null) {
            historyTag.areaTag!!.prefecture
        } else {
            if (historyTag.salonTag != null) historyTag.salonTag!!.prefecture else ""
        }

        view.visibility = if (prefecture.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = view.context.getString(R.string.prefecture_format, prefecture)
    }

    @Suppress("UNCHECKED_CAST")
    @BindingAdapter("adapter")
    @JvmStatic
    fun setAdapter(recyclerView: RecyclerView, list: List<*>?) {
        // Does nothing when the RecyclerView has no adapter yet. Otherwise the adapter must be a
        // BaseListAdapter, and the list is handed over with null and 0 as the remaining arguments.
        val baseAdapter = recyclerView.adapter as BaseListAdapter<Any?, *>?
        baseAdapter?.setUpdatedData(list as List<Any?>?, null, 0)
    }

    @BindingAdapter("setOnBoardingImageDrawable")
    @JvmStatic
    fun setOnBoardingImageDrawable(view: ImageView?, drawable: Int) {
        // drawable is a resource id passed to Glide as the model, using loadImage's defaults.
        loadImage(view, drawable)
    }

    /**
     * Compares the title exactly against three fixed strings. Any other title, including one that
     * differs only in whitespace, yields -1.
     */
    private fun getTagIconResource(title: String): Int {
        return if ("ネイル" == title) {
            R.drawable.ic_suggest_nail
        } else if ("まつげ" == title) {
            R.drawable.ic_suggest_eyelash
        } else if ("理容室" == title) {
            R.drawable.ic_tag_barber
        } else -1
    }

    @JvmStatic
    @BindingAdapter("title", "description")
    fun setSortText(button: SortItemRadioButton?, title: String?, desc: String?) {
        // A null button is ignored, so the adapter works before the view exists.
        if (button == null) return
        button.setText(title, desc)
    }

    @JvmStatic
    @BindingAdapter("setImageSlotStatus", "isSelectedSlot", "isSlotEnable")
    fun setImageViewSlotStatus(
        view: ImageView?,
        status: AvailabilityStatus?,
        isSelectedSlot: Boolean,
        isSlotEnable: Boolean
    ) {
        if (view == null) {
            return
        }
        // For AVAILABLE, selection outranks enablement, so a selected but disabled slot still
        // shows the selected icon. A null status shows the unknown icon whatever the flags are,
        // and statuses not listed fall to the full icon.
        val currentBackgroundResId = when (status) {
            null -> R.drawable.salon_slot_unknown
            AvailabilityStatus.TEL, AvailabilityStatus.NOT_AVAILABLE_ACCEPT_LINE -> {
                if (isSlotEnable) R.drawable.salon_slot_tel else R.drawable.salon_slot_tel_disabled
            }
            AvailabilityStatus.HOLIDAY -> {
                view.setBackgroundResource(R.drawable.salon_slot_holiday_bg)
                R.drawable.salon_slot_holiday
            }
            AvailabilityStatus.AVAILABLE -> {
                if (isSelectedSlot) R.drawable.salon_slot_available_selected else if (isSlotEnable) R.drawable.salon_slot_available else R.drawable.salon_slot_available_disabled
            }
            else -> if (isSlotEnable) R.drawable.salon_slot_full else R.drawable.salon_slot_full_disabled
        }
        view.setBackgroundResource(if (isSelectedSlot) R.drawable.salon_slot_bg_selected else R.drawable.salon_slot_bg)
        // Loads through the plain request path with automatic disk caching, so the memory cache
        // stays in use.
        loadImage(view, currentBackgroundResId, false, DiskCacheStrategy.AUTOMATIC)
    }

    @JvmStatic
    @BindingAdapter("setSalonTopImageViewSlotStatus")
    fun setSalonTopImageViewSlotStatus(view: ImageView?, status: AvailabilityStatus?) {
        if (view == null) {
            return
        }
        // Unlike the adapter above, this one ignores selection and enablement. Only the holiday
        // status changes the background; other statuses keep whatever background the view already
        // has.
        val currentBackgroundResId = when (status) {
            null -> R.drawable.salon_slot_unknown
            AvailabilityStatus.TEL, AvailabilityStatus.NOT_AVAILABLE_ACCEPT_LINE -> R.drawable.salon_slot_tel_top
            AvailabilityStatus.HOLIDAY -> {
                view.setBackgroundResource(R.drawable.salon_slot_holiday_bg)
                R.drawable.salon_slot_holiday
            }
            AvailabilityStatus.AVAILABLE -> R.drawable.salon_slot_available
            else -> R.drawable.salon_slot_full
        }
        loadImage(view, currentBackgroundResId, false, DiskCacheStrategy.AUTOMATIC)
    }

    @JvmStatic
    @BindingAdapter("url")
    fun setImage(imageView: ImageView, url: String) {
        // RESOURCE disk caching stores the decoded, transformed result rather than the source
        // data.
        loadImage(imageView, url, false, DiskCacheStrategy.RESOURCE)
    }

    @JvmStatic
    @BindingAdapter("reservationShopImageUrl")
    fun setReservationImage(imageView: ImageView, reservationShopImageUrl: String) {
        // Keeps loadImage's defaults of an asDrawable request with animation off and no caching,
        // adding a dedicated error image.
        loadImage(
            imageView,
            reservationShopImageUrl,
            true,
            errorImage = R.drawable.reservation_shop_no_image
        )
    }

    @JvmStatic
    @BindingAdapter("catalogImageUrl")
    fun setCatalogImageUrl(imageView: ImageView, url: String) {
        loadImage(imageView, url, false)
    }

    @JvmStatic
    @BindingAdapter("drawerImageUrl")
    fun setImageForDrawerItem(imageView: ImageView?, url: String) {
        // A null view or empty URL returns without changing the view, which keeps its earlier
        // image.
        if (imageView == null || StringUtils.isEmpty(url)) return

        val context = imageView.context

        // The URL is compared with two string resources to choose a local icon. That icon serves
        // as both placeholder and error image, so a known item shows it while loading and after a
        // failure. Other URLs show a transparent drawable instead.
        val errorDrawable = when {
            url == context.getString(R.string.drawer_image_url_coupon) -> {
                AppCompatResources.getDrawable(context, R.drawable.ic_drawer_coupon)
            }
            url == context.getString(R.string.drawer_image_url_favorite) -> {
                AppCompatResources.getDrawable(context, R.drawable.ic_drawer_favorite)
            }
            else -> {
                ColorDrawable(Color.TRANSPARENT)
            }
        }

        loadImage(
            view = imageView,
            passedData = url,
            isNeedHighPriority = false,
            diskCacheStrategy = DiskCacheStrategy.RESOURCE,
            errorImage = errorDrawable,
            transparentImageLoading = errorDrawable
        )
    }

    @JvmStatic
    @BindingAdapter("refreshing")
    fun setRefreshing(swipeRefreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    @JvmStatic
    @BindingAdapter("userPoints")
    fun setUserPoints(textView: TextView, memberPointResponse: MemberPointResponse?) {
        // Sums fixed and limited points before formatting; 1200 and 300 pass 1500 to
        // formatNumberWithComma. A null response puts "-" into the same format.
        val points = if (memberPointResponse != null) StringUtils.formatNumberWithComma(
            memberPointResponse.fixedPoint + memberPointResponse.limitedPoint) else "-"
        textView.text = textView.context.getString(R.string.user_points_format, points)
    }

    @JvmStatic
    @BindingAdapter("catalogImageUrl", "noImageUrl", "errorImage")
    fun setCatalogListUrlImage(view: ImageView?, url: String?, noImageUrl: String?, errorImage: Int) {
        // isFullyLoading sends this through loadImage's separate plain request. On that path only
        // the URL and noImageUrl reach Glide, and errorImage is not used.
        loadImage(view, url, noImageUrl = noImageUrl, errorImage = errorImage, isFullyLoading = true)
    }

    @JvmStatic
    @BindingAdapter("imageUrl", "noImageUrl", "errorImage")
    fun setImageUrlAndErrorUrl(view: ImageView?, url: String?, noImageUrl: String?, errorImage: Int) {
        // A null URL returns early and leaves the view unchanged.
        if (url == null) return
        // A URL whose last path segment is "null" in any letter case, as in ".../img/NULL", counts
        // as missing. In that case noImageUrl is loaded, or the errorImage resource id when
        // noImageUrl is empty. A URL without "/" is checked whole, because lastIndexOf gives -1
        // and substring starts at 0.
        if ("null" == url.substring(url.lastIndexOf("/") + 1)
                .lowercase(Locale.ROOT)
        ) {
            loadImage(
                view,
                if (noImageUrl.isNullOrEmpty()) errorImage else noImageUrl,
                noImageUrl = noImageUrl,
                errorImage = errorImage
            )
        } else {
            loadImage(view, url, noImageUrl = noImageUrl, errorImage = errorImage)
        }
    }

    @JvmStatic
    @BindingAdapter("imageUrl", "errorImage")
    fun setUrlImage(imageView: ImageView, url: String?, errorImage: Int) {
        // An empty or null URL returns without clearing, so the view keeps its previous image.
        if (url.isNullOrEmpty()) return

        // Both caches are bypassed, so every bind fetches the URL again. dontAnimate skips Glide's
        // transition.
        val requestBuilder = Glide.with(imageView.context)
            .asDrawable()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(errorImage)

        requestBuilder.dontAnimate().into(imageView)
    }

    @BindingAdapter("queries", "element")
    @JvmStatic
    fun setQueries(
        flexibleButtonLayout: RBFlexibleButtonLayout,
        queries: List<TextItem>?,
        @LayoutRes layoutId: Int
    ) {
        // A null list leaves the current buttons. Any other list, including an empty one, removes
        // all children first.
        if (queries == null) return
        flexibleButtonLayout.removeAllViews()
        val inflater = LayoutInflater.from(flexibleButtonLayout.context)
        // The listener is read once before the loop, so every button shares the one the layout
        // held at bind time.
        val childClickListener = flexibleButtonLayout.childClickListener
        queries.forEach {
            // Inflates the element layout without attaching it, and its root must be a Button. The
            // item's target is stored in the view tag.
            val view = DataBindingUtil
                .inflate<ViewDataBinding>(inflater, layoutId, flexibleButtonLayout, false)
                .root as Button
            view.text = it.title
            view.tag = it.target
            view.setOnClickListener(childClickListener)
            flexibleButtonLayout.addView(view)
        }
    }

    @BindingAdapter("flexQueries", "flexElement", "navigator", "genre")
    @JvmStatic
    fun setQueriesFlexBox(
        flexboxLayout: FlexboxLayout,
        queries: MutableList<TextItem?>?,
        @LayoutRes layoutId: Int,
        navigator: ScreenNavigator,
        genre: Int
    ) {
        if (queries == null) return
        flexboxLayout.removeAllViews()
        // One listener serves all buttons and reads the query from the clicked view's tag. Genre 1
        // opens a web page built from the URL-encoded tag plus extra GET parameters. Genre 0 and
        // every other value require navigator to be a HairCatalogListener.
        val onClickListener = View.OnClickListener { v: View ->
            when (genre) {
                0 -> (navigator as HairCatalogListener).openHairCatalogSearch(v.tag.toString())
                1 -> {
                    val url = v.context.getString(
                        R.string.web_url_nail_design_search, StringUtils.encodeUrlQuery(
                            v.tag.toString()
                        )
                    )
                    navigator.openWebFragment(
                        StringUtils.addGetParameters(
                            url, v.context.getString(R.string.nail_design_history_get_parameters)
                        )
                    )
                }
                else -> (navigator as HairCatalogListener).openHairCatalogSearch(v.tag.toString())
            }
        }

        val inflater = LayoutInflater.from(flexboxLayout.context)
        // Adds in reverse order (the newest query first) from a reversed copy, so the caller's
        // list keeps its order and binding the same list again gives the same order.
        queries.reversed().forEach {
            val view = DataBindingUtil
                .inflate<ViewDataBinding>(inflater, layoutId, flexboxLayout, false)
                .root as Button
            // Each item in the list must be non-null.
            view.text = it!!.title
            view.tag = it.target
            view.setOnClickListener(onClickListener)
            flexboxLayout.addView(view)
        }
    }

    /**
     * Accepts any model Glide can load, such as a URL string or a resource id. isNeedHighPriority
     * only chooses an asDrawable request with animation off; it sets no Glide priority. With
     * noImageUrl, a failure first tries noImageUrl uncached, then errorImage.
     */
    fun loadImage(
        view: ImageView?,
        passedData: Any?,
        isNeedHighPriority: Boolean = true,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE,
        noImageUrl: String? = null,
        errorImage: Any? = null,
        transparentImageLoading: Drawable? = null,
        isFullyLoading: Boolean = false
    ) {
        // A null view or model returns without touching the view, so a null model leaves the
        // previous image showing.
        if (view == null || passedData == null) return
        val manager = Glide.with(view.context)

        val requestBuilder = if (noImageUrl.isNullOrEmpty()) {
            // Set image if current type not noImg
            val builder = if (isNeedHighPriority) {
                manager.asDrawable().dontAnimate().load(passedData)
            } else {
                manager.load(passedData)
            }

            //make errorImage configurable
            if (errorImage != null) {
                builder.error(errorImage)
            }
            builder
        } else {
            // Set image if current type is noimg
            manager.asDrawable().dontAnimate()
                .load(passedData)
                .error(
                    manager.asDrawable().dontAnimate().load(noImageUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).error(errorImage)
                )
        }

        // Set after the branch above, so it also covers the outer request of the noImageUrl chain.
        // The inner fallback request keeps its own NONE strategy.
        requestBuilder.diskCacheStrategy(diskCacheStrategy)

        if (DiskCacheStrategy.NONE == diskCacheStrategy) {
            // no cache
            requestBuilder.skipMemoryCache(true)
        }

        if (transparentImageLoading != null) {
            requestBuilder.placeholder(transparentImageLoading)
        }

        // This path starts a separate Glide request instead of requestBuilder, so the disk cache
        // strategy, error image and placeholder set above have no effect here.
        if (isFullyLoading) {
            Glide.with(view.context)
                .load(passedData)
                .error(noImageUrl)
                .into(view)
                .clearOnDetach()
        } else {
            // The 5000 ms timeout applies only to the request built above.
            requestBuilder.timeout(5000).into(view)
        }

    }

    @JvmStatic
    @BindingAdapter("userName")
    fun setUserName(textView: TextView, memberNameResponse: MemberNameResponse?) {
        // A null response clears the text. Otherwise the last name, first name and honorific fill
        // the format resource, and the result is parsed as HTML so any markup in the format is
        // rendered.
        if (memberNameResponse == null) {
            textView.text = ""
        } else {
            val context = textView.context
            val userName = context.getString(
                R.string.user_name_format, memberNameResponse.lastName, memberNameResponse.firstName,
                context.getString(R.string.user_name_honorific)
            )
            textView.text = Html.fromHtml(userName, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    @JvmStatic
    fun setVisitDateTime(view: TextView, visitDate: String, visitTime: String) {
        // An empty visitDate hides the view. An unparsable one is logged and leaves visibility and
        // text as they were.
        val date = if (StringUtils.isEmpty(visitDate)) {
            view.visibility = View.GONE
            return
        } else {
            try {
                DateFormats.parseFormat.parse(visitDate)
            } catch (e: ParseException) {
                AppLog.recordException2(e)
                null
            }
        }
        if (date != null) {
            val homepageDate = DateFormats.displayFormat.format(date)
            view.visibility = View.VISIBLE
            // visitTime is appended directly to the reformatted date, with no separator.
            view.text = homepageDate + visitTime
        }
    }

    @JvmStatic
    @BindingAdapter("calendarOkButtonText")
    fun setCalendarOkButtonText(textView: TextView, shouldShowWorkOut: Boolean) {
        textView.text =
            if (shouldShowWorkOut) getStringOrEmpty(R.string.calendar_confirm_search)
            else getStringOrEmpty(R.string.calendar_confirm)
    }

    @JvmStatic
    fun getStringOrEmpty(id: Int): String {
        // An id of -1 gives an empty string. Any other id is looked up in the application's
        // resources rather than a view's context.
        return if (id == -1) "" else App.getInstance().resources.getString(id)
    }

    @JvmStatic
    fun applyToggle(view: View?, isOn: Boolean?, value: Int) {
        // A null state does nothing. true and false route to switchOn and switchOff with the same
        // value.
        if (isOn == null) return
        if (true == isOn) {
            ViewToggleHelper.switchOn(view, value)
        } else {
            ViewToggleHelper.switchOff(view, value)
        }
    }

    @JvmStatic
    fun formatYen(price: String?): String {
        // Prefixes a yen sign to the comma-formatted number. price must not be null.
        return "¥" + StringUtils.formatStringNumberWithComma(price!!)
    }

    @JvmStatic
    fun formatYenWithTilde(price: String?): String {
        // Same as formatYen with a trailing wave dash.
        return "¥" + StringUtils.formatStringNumberWithComma(price!!) + "〜"
    }

    @JvmStatic
    fun setPriceWithSort(view: AppCompatTextView, itemPrice: String, itemSort: ShopSort) {
        // A price containing "-" is shown as given. Otherwise it is yen-formatted, with "〜" added
        // only for the CHEAPER sort; "3000" with CHEAPER gives formatYen("3000") followed by "〜".
        if (itemPrice.contains("-")) view.text = itemPrice
        else {
            val suffix =
                if (ShopSort.CHEAPER == itemSort) "〜" else ""
            view.text = String.format("%s%s", formatYen(itemPrice), suffix)
        }
    }

    @JvmStatic
    fun setPriceText(view: AppCompatTextView, price: String?) {
        // null, empty and "0" all show "-".
        view.text = if (price.isNullOrEmpty() || "0" == price) "-" else formatYen(price)
    }

    @JvmStatic
    fun setThrottledClickListener(view: View, listener: View.OnClickListener) {
        // Wraps the listener in DebouncedClickListener with 1000, replacing any listener the view
        // already had.
        view.setOnClickListener(DebouncedClickListener(1000, listener))
    }

    @JvmStatic
    fun setReferencePrice(view: AppCompatTextView, price: String?) {
        val builder = StringBuilder()
        builder.append("参考価格: ")
        // Empty, "0" and "1000000" all print "-" after the fixed label. Any other value gets the
        // yen sign and a trailing wave dash.
        if (price.isNullOrEmpty() || "0" == price || "1000000" == price) builder.append(
            "-"
        )
        else builder.append(formatYenWithTilde(price))
        view.text = builder.toString()
    }

    @JvmStatic
    fun setNonZeroVisibility(view: AppCompatTextView, input: String?) {
        view.visibility =
            if (input.isNullOrEmpty() || "0" == input) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setRatingValue(ratingBar: RatingBar, ratingValue: String?) {
        // Empty and "0" hide the bar, but an unparsable value keeps it visible at 0 stars.
        if (ratingValue.isNullOrEmpty() || ratingValue == "0") {
            ratingBar.visibility = View.GONE
            return
        }
        ratingBar.visibility = View.VISIBLE
        var rating = 0F
        try {
            // round down to the nearest half star
            rating = floor(ratingValue.toFloat() * 2) / 2
        } catch (ignore: NumberFormatException) {
        }
        ratingBar.rating = rating
    }


    @JvmStatic
    fun setRatingText(view: AppCompatTextView, ratingValue: String?) {
        if (ratingValue.isNullOrEmpty() || ratingValue == "0") {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        var rating = 0F
        try {
            // The text comes from Float.toString, so "4" displays as 4.0 and unparsable text as
            // 0.0.
            rating = ratingValue.toFloat()
        } catch (ignore: NumberFormatException) {
        }
        view.text = rating.toString()
    }

    @JvmStatic
    fun setReviewCount(view: AppCompatTextView, reviewCount: String?) {
        if (reviewCount.isNullOrEmpty() || reviewCount == "0") {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val text =
            if (10000 <= reviewCount.toInt()) "9,999+"
            else StringUtils.formatStringNumberWithComma(reviewCount)
        view.text = view.context.getString(R.string.review_count_format, text)
    }

    @JvmStatic
    fun setSearchResultTitle(
        toolBarTitle: AppCompatTextView, searchResultCount: Int
    ) {
        val context = toolBarTitle.context
        val searchTitle = context.getString(R.string.search_result_title)
        // A negative count such as -1 shows the title alone. 0 or more appends the formatted
        // count, so 0 still shows a count.
        val headerTitle = if (searchResultCount > -1) searchTitle + context.getString(
            R.string.search_result_count,
            StringUtils.formatStringNumberWithComma(searchResultCount.toString())) else searchTitle
        toolBarTitle.text = headerTitle
    }

    /**
     * Slides the map's shop card panel up into view while a shop is selected, and down by its
     * height out of view otherwise. A null state leaves the panel where it is.
     */
    @BindingAdapter("viewSelected", "panelHeight")
    @JvmStatic
    fun setViewSelected(view: View, selected: Boolean?, height: Int) {
        selected ?: return
        // animate() starts from the current translation, so the panel slides from wherever it is.
        // With a height of 0, it stays in place either way.
        view.animate().translationY(if (selected) 0f else height.toFloat())
    }
}
