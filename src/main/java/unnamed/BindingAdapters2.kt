/*
 * Binding adapters that let layout XML attributes drive how text views, images and containers
 * look, with each attribute or group of attributes mapped to one top-level function that data
 * binding calls with the bound values. Most adapters only turn a bound value into a color,
 * drawable, string or size and apply it at once. A few share helpers: the reservation error
 * adapters all take their color from getErrorColor, setMenuHeader passes its computed margin on to
 * setLayoutMenuMarginTop, setPrefectureColor tints through tintEndDrawable, and setSalonTopLabels
 * builds its chips through addLabelView. No state is kept between calls; each call rewrites the
 * properties it owns.
 */
@file:JvmName("BindingAdapters2")

package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexboxLayout
import java.util.Calendar
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag
import jp.co.valvilio.beauty.android.ui.search.tags.SalonTag
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag
import jp.co.valvilio.beauty.android.ui.search.tags.Tag

/**
 * Databinding Adapter
 * @note xml 파일에서 사용 가능
 *
 */

/**
 * 가격 텍스트 포맷(app:amountToFormat, app:sellingPrice)
 */
@BindingAdapter("app:amountToFormat", "app:sellingPrice")
fun TextView.setFormattedAmountValue(@StringRes id: Int, sellingPrice: Int) {
    // The price is turned into a string before comma formatting, so the format resource given by
    // id must take a string argument for it.
    text = String.format(
        context.resources.getString(id),
        StringUtils.formatStringNumberWithComma(sellingPrice.toString())
    )
}

/**
 * 딜 메뉴 이름 텍스트(app:menuName, app:pointBackRate)
 */
@BindingAdapter("app:menuName", "app:pointBackRate")
fun TextView.setFormattedDealMenuName(menuName: String, pointBackRate: Int?) {
    // When pointBackRate is null the view shows the bare menu name; otherwise the rate is
    // comma-formatted and passed before the name, so the format string must expect the rate first
    // and the name second.
    text = pointBackRate?.let {
        String.format(
            context.resources.getString(R.string.salon_top_deal_menu_name),
            StringUtils.formatNumberWithComma(it), menuName
        )
    } ?: menuName
}

/**
 * 소요시간 텍스트 포맷(app:timeToFormat, app:duration)
 */
@BindingAdapter("app:timeToFormat", "app:duration")
fun TextView.setFormattedDurationValue(@StringRes id: Int, duration: Int) {
    // The duration is passed through unchanged, so the resource given by id must hold one
    // placeholder for an integer.
    text = String.format(context.resources.getString(id), duration)
}

/**
 * 메뉴 텍스트 포맷(app:textToFormat, app:menuName, app:menuAmount)
 */
@BindingAdapter("app:textToFormat", "app:menuName", "app:menuAmount")
fun TextView.setFormattedValue(@StringRes id: Int, menuName: String, menuAmount: Int) {
    // The amount is passed first and the name second, so the format resource given by id must use
    // that order.
    text = String.format(
        context.resources.getString(id),
        StringUtils.formatNumberWithComma(menuAmount), menuName
    )
}

/**
 * 텍스트 색상(app:textColor="#FF0000")
 */
@BindingAdapter("app:textColor")
fun TextView.setTextColor(textColor: String) {
    // Accepts both "#FF0000" and "FF0000": the first parse fails without the hash, and the retry
    // adds it. If the retry also fails, its exception is not caught and reaches the caller.
    val color = try {
        Color.parseColor(textColor)
    } catch (e: Exception) {
        // For hexadecimal value without "#"
        Color.parseColor("#$textColor")
    }
    setTextColor(color)
}

/**
 * 배경 색상(app:backgroundColor="#FF0000")
 */
@BindingAdapter("app:backgroundColor")
fun ViewGroup.setBackground(backgroundColor: String) {
    // Same two-step parse as the text color adapter: a value without "#" is retried with it, and a
    // value that fails both times throws from the catch block.
    val color = try {
        Color.parseColor(backgroundColor)
    } catch (e: Exception) {
        // For hexadecimal value without "#"
        Color.parseColor("#$backgroundColor")
    }
    setBackgroundColor(color)
}

/**
 * 쿠폰 버튼 상태 설정(isCouponEnabled, isSalonCoupon)
 */
@BindingAdapter("isCouponEnabled", "isSalonCoupon")
fun setCouponButtonStatus(
    textView: TextView, isCouponEnabled: Boolean, isSalonCoupon: Boolean
) {
    // Each branch sets enabled state, text, text color and background together, so a recycled view
    // never keeps the look of the other state.
    when (isCouponEnabled) {
        true -> {
            textView.isEnabled = isCouponEnabled
            // Salon coupons get the edit label; other enabled coupons get the find label.
            if (isSalonCoupon) {
                textView.setText(R.string.edit_coupon)
            } else {
                textView.setText(R.string.find_go2salon_coupon)
            }
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context, R.color.bg_primary_main
                )
            )
            textView.setBackgroundResource(R.drawable.bg_square_rectangle_primary_8dp_border)
        }
        false -> {
            textView.isEnabled = isCouponEnabled
            textView.setText(R.string.find_go2salon_no_coupon)
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context, R.color.bgScheduledCancelDark
                )
            )
            textView.setBackgroundResource(R.drawable.bg_square_rectangle_secondary_light_8dp)
        }
    }
}

/**
 * 예약폼 에러 이미지 설정(reservationErrorImage)
 */
@BindingAdapter("reservationErrorImage")
fun setReservationErrorImage(imageView: ImageView, errorType: ValidationLevel) {
    // Only ERROR gets the red icon; every other level, WARNING included, gets the orange one.
    imageView.setImageResource(
        when (errorType) {
            ValidationLevel.ERROR -> R.drawable.ic_exclamation_red
            else -> R.drawable.ic_exclamation_orange
        }
    )
}

/**
 * 예약폼 에러 메시지 색상 설정(reservationErrorTextColor)
 */
@BindingAdapter("reservationErrorTextColor")
fun setReservationErrorTextColor(textView: TextView, errorType: ValidationLevel) {
    // The color comes from getErrorColor, so the message text always matches the icon tint set by
    // setReservationErrorImageColor for the same level.
    textView.setTextColor(
        ContextCompat.getColor(
            textView.context, getErrorColor(
                errorType
            )
        )
    )
}

/**
 * 예약폼 에러 이미지 색상 설정(reservationErrorImageColor)
 */
@BindingAdapter("reservationErrorImageColor")
fun setReservationErrorImageColor(imageView: ImageView, errorType: ValidationLevel) {
    // SRC_IN replaces every opaque pixel of the image with the level color and keeps the image's
    // alpha, so the icon shape stays and only its color changes.
    imageView.setColorFilter(
        ContextCompat.getColor(imageView.context, getErrorColor(errorType)), PorterDuff.Mode.SRC_IN
    )
}

/**
 * 예약폼 에러 배경 설정(reservationErrorBackground)
 */
@BindingAdapter("reservationErrorBackground")
fun setReservationErrorBackground(constraintLayout: ConstraintLayout, errorType: ValidationLevel) {
    // ERROR and WARNING each get their own bordered background; any other level falls back to the
    // plain rounded white one.
    constraintLayout.setBackgroundResource(
        when (errorType) {
            ValidationLevel.ERROR -> R.drawable.reservation_confirm_error
            ValidationLevel.WARNING -> R.drawable.reservation_confirm_warning
            else -> R.drawable.rounded_white_background
        }
    )
}

/**
 * Returns a color resource id, not a resolved color, so callers must still pass it through
 * ContextCompat.getColor, as the adapters above do.
 */
fun getErrorColor(errorType: ValidationLevel): Int {
    return when (errorType) {
        ValidationLevel.ERROR -> R.color.colorErrorMessage
        ValidationLevel.WARNING -> R.color.bg_secondary_warning
        else -> R.color.commentColor
    }
}

/**
 * Takes a string resource id and sets it as the text; it shares its function name with the color
 * adapter above but is a separate overload told apart by the Int parameter.
 */
@BindingAdapter("reservationErrorMessage")
fun setReservationErrorTextColor(textView: TextView, msg: Int) {
    textView.setText(msg)
}

/**
 * 예약폼 예약가능기간 설정(reservationPeriod)
 */
@SuppressLint("StringFormatMatches")
@BindingAdapter("reservationPeriod")
fun setReservationPeriod(textView: TextView, months: Int) {
    // The suppression covers the lint check on the format arguments; the value shown is whatever
    // getMonthFromDays returns for the bound number.
    textView.text = String.format(
        textView.context.getString(R.string.reservation_period), CouponDateFormat.getMonthFromDays(months)
    )
}

@BindingAdapter("menuHeader")
fun TextView.setMenuHeader(data: SalonMenuHeaderModel) {
    // Both branches set background, text color and all four paddings, so switching a recycled
    // header between the special and normal styles leaves nothing from the other style behind.
    text = data.title
    // The if expression yields the top margin in pixels as a Float, taken from getDimension, which
    // is applied once after the styling.
    val topMargin = if (data.isSpecialHeader) {
        background = ContextCompat.getDrawable(
            this.context, R.color.coupon_tab_selected
        )
        setTextColor(ContextCompat.getColor(this.context, R.color.text_primary_main))
        setPadding(
            this.context.resources.getDimension(R.dimen.salon_detail_menu_field_padding_horizontal)
                .toInt(),
            this.context.resources.getDimension(R.dimen.salon_detail_special_header_padding_top)
                .toInt(),
            this.context.resources.getDimension(R.dimen.salon_detail_menu_field_padding_horizontal)
                .toInt(),
            this.context.resources.getDimension(R.dimen.salon_detail_special_header_padding_top)
                .toInt()
        )
        // The first special header uses the larger top margin, the ones after it the plain header
        // margin.
        if (data.isBeginOfSpecialMenu) {
            this.context.resources.getDimension(R.dimen.salon_detail_header_margin_top)
        } else {
            this.context.resources.getDimension(R.dimen.salon_detail_header_margin)
        }
    } else {
        background = ContextCompat.getDrawable(
            this.context, R.color.bg_primary_main
        )
        setTextColor(ContextCompat.getColor(this.context, R.color.colorTextDark))
        setPadding(
            this.context.resources.getDimension(R.dimen.salon_detail_menu_field_padding_horizontal)
            .toInt(),
            this.context.resources.getDimension(R.dimen.salon_detail_menu_begin_padding_top).toInt(),
            this.context.resources.getDimension(R.dimen.salon_detail_menu_field_padding_horizontal)
            .toInt(),
            this.context.resources.getDimension(R.dimen.salon_detail_menu_field_padding_bottom)
            .toInt()
        )
        // In the normal style the first header reuses the bottom padding value as its margin, and
        // later headers use the header top margin.
        if (data.isBeginOfNormalMenu) {
            this.context.resources.getDimension(R.dimen.salon_detail_menu_field_padding_bottom)
        } else {
            this.context.resources.getDimension(R.dimen.salon_detail_header_margin_top)
        }
    }
    setLayoutMenuMarginTop(topMargin)
}


@BindingAdapter("layoutMenuMarginTop")
fun View.setLayoutMenuMarginTop(topMargin: Float) {
    // The cast requires the parent to give this view margin-capable layout params; with plain
    // ViewGroup.LayoutParams it throws a ClassCastException.
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    lp.topMargin = topMargin.toInt()
    // Setting layoutParams back makes the view request a new layout; changing topMargin alone
    // would not.
    layoutParams = lp
}

@BindingAdapter("itemSelectionBackground")
fun View.setItemSelectionBackground(isSelected: Boolean) {
    // Selected items get the dim overlay color; unselected ones get the transparent color so a
    // reused view loses its old highlight.
    when (isSelected) {
        true -> this.setBackgroundColor(
            ContextCompat.getColor(
                this.context, R.color.bgDimOverlay
            )
        )
        false -> this.setBackgroundColor(
            ContextCompat.getColor(
                this.context, R.color.transparentBg
            )
        )
    }
}

@BindingAdapter("viewBackground")
fun setViewBackground(view: View, isDialogOrConfirmationShowing: ObservableBoolean) {
    // The observable is read once with get() when the adapter runs, picking the lighter color
    // while a dialog or confirmation shows.
    view.setBackgroundColor(
        ContextCompat.getColor(
            view.context, when (isDialogOrConfirmationShowing.get()) {
                true -> R.color.text_primary_light
                false -> R.color.bg_primary_alter
            }
        )
    )
}

@BindingAdapter("toolbarBackground")
fun setToolbarBackground(view: View, isDialogOrConfirmationShowing: ObservableBoolean) {
    // Uses the same rule as viewBackground with its own pair of colors, so the toolbar and the
    // view beneath it change together.
    view.setBackgroundColor(
        ContextCompat.getColor(
            view.context, when (isDialogOrConfirmationShowing.get()) {
                true -> R.color.text_primary_alter
                false -> R.color.bg_primary_main
            }
        )
    )
}

@BindingAdapter("prefectureColor")
fun setPrefectureColor(textView: AppCompatTextView, isColorSet: Boolean) {
    // The chosen color is applied both to the text and to the end drawable, so the two always
    // match.
    when (isColorSet) {
        true -> {
            ContextCompat.getColor(textView.context, R.color.colorPrefecture).also {
                textView.setTextColor(it)
                textView.tintEndDrawable(it)
            }
        }
        false -> {
            ContextCompat.getColor(textView.context, R.color.text_third_light).also {
                textView.setTextColor(it)
                textView.tintEndDrawable(it)
            }
        }
    }
}

private fun AppCompatTextView.tintEndDrawable(@ColorInt color: Int) {
    // Index 2 of compoundDrawablesRelative is the end drawable; the view must have one, because a
    // null slot makes the next line throw.
    val drawable = this.compoundDrawablesRelative[2]
    // mutate keeps the color filter on this view's drawable instance and stops it reaching other
    // views that load the same drawable resource.
    drawable.mutate()
    drawable.colorFilter = PorterDuffColorFilter(
        color, PorterDuff.Mode.SRC_IN
    )
}

@BindingAdapter("messageBoxIcon")
fun setMessageBoxIcon(imageView: ImageView, isActive: Boolean) {
    imageView.setImageResource(
        when (isActive) {
            true -> R.drawable.message_active
            false -> R.drawable.message_inactive
        }
    )
}

@BindingAdapter("setSalonTypeLabel")
fun setSalonTypeLabel(textView: TextView, type: String?) {
    // The string array must hold at least five entries: index 0 is the fallback for unknown
    // genres, and indexes 1 to 4 are the four named genres.
    val stringArray = textView.resources.getStringArray(R.array.favorite_salon_type_array)
    textView.text = when {
        // A null type clears the label, while a non-null value that matches no genre name shows
        // entry 0; the comparison is with the enum constant's name, so it is case-sensitive.
        type == null -> ""
        type == ShopGenre.NAIL.name -> stringArray[1]
        type == ShopGenre.EYELASH.name -> stringArray[2]
        type == ShopGenre.ESTHE.name -> stringArray[3]
        type == ShopGenre.RELAX.name -> stringArray[4]
        else -> stringArray[0]
    }
}

@BindingAdapter("setTextHtml")
fun setTextHtml(textView: TextView, htmlText: String?) {
    // Null or empty input returns early, so the view keeps whatever text it had before.
    if (htmlText.isNullOrEmpty()) return
    textView.text = Html.fromHtml(htmlText)
}

@BindingAdapter("textViewDrawableColor")
fun setTextViewDrawableColor(
    textView: TextView,
    @ColorInt color: Int
) {
    // compoundDrawables lists left, top, right and bottom; empty slots are null and are skipped.
    textView.compoundDrawables.forEach { drawable ->
        drawable?.setTint(color)
    }
}

@BindingAdapter("staffGender", "staffExp")
fun TextView.setStaffInfo(gender: String?, experience: Int) {

    // The view is hidden only when both values are missing, meaning a null or empty gender and an
    // experience of exactly 0.
    val noExpOrGender = gender.isNullOrEmpty() && experience == 0
    if (noExpOrGender) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE

    // Built even when experience is 0 but only used by the branches where it is nonzero. For
    // experience 5 it is the prefix string, then "5", then the postfix string.
    val expString: String = this.context.getString(R.string.staff_experience_label_prefix) +
        experience + this.context.getString(R.string.staff_experience_label_postfix)

    // With experience 5 and gender "G", the text is the experience string, then "/", then "G" and
    // the gender postfix. With only one of the two present, only that part is shown. The else
    // branch cannot be reached after the early return above.
    this.text = when {
        experience != 0 && gender.isNullOrEmpty().not() -> expString + "/" +
            gender + this.context.getString(R.string.staff_gender_label_postfix)
        experience != 0 -> expString
        gender.isNullOrEmpty().not() -> gender + this.context.getString(R.string.staff_gender_label_postfix)
        else -> ""
    }
}

@BindingAdapter("calendar")
fun setTextDayColor(textView: TextView, calendar: Calendar) {
    textView.setTextColor(
        ContextCompat.getColor(
            textView.context, when {
                // Sundays and national holidays are checked first, so a holiday that falls on a
                // Saturday takes the Sunday color.
                CouponDateFormat.isSunday(calendar) || CouponDateFormat.isNationalHoliday(calendar) -> R.color.text_primary_main
                CouponDateFormat.isSaturday(calendar) -> R.color.colorAccent
                else -> R.color.colorTextDark
            }
        )
    )
}

@BindingAdapter("drawableTintColor")
fun AppCompatTextView.setDrawableTintColor(@ColorInt tintColor: Int) {
    // Only the left drawable, slot 0, is tinted; a null slot is skipped.
    compoundDrawables[0]?.setTint(tintColor)
}

@BindingAdapter(value = ["screenWidth", "aspectRatio", "rows"])
fun ImageView?.setFavoriteImageHeight(screenWidth: Int, aspectRatio: Float, rows: Int) {
    // A null receiver does nothing, which lets the adapter run on a binding whose view is absent.
    this?.also { imageView ->
        val layoutParams = imageView.layoutParams
        // The width is multiplied by the ratio and then divided by the row count, so 0.75 × 1080 /
        // 3 gives a height of 270. With rows 0 the float division gives infinity, which toInt
        // turns into Int.MAX_VALUE.
        layoutParams.height = (aspectRatio * screenWidth / rows).toInt()
        imageView.layoutParams = layoutParams
    }
}

@BindingAdapter(value = ["screenWidth", "aspectRatio"])
fun View?.setScreenWidthViewHeight(screenWidth: Int, aspectRatio: Float) {
    this?.also { view ->
        val layoutParams = view.layoutParams
        // Here the width is divided by the ratio, the reverse of the favorite image adapter: 1080
        // / 1.5 gives 720. The width is forced to MATCH_PARENT so the shape follows the parent's
        // width.
        layoutParams.height = (screenWidth / aspectRatio).toInt()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }
}

@BindingAdapter("rsvLegendHeight")
fun setRsvLegendHeight(view: View, height: Float) {
    // Zero or negative heights leave the current layout params untouched.
    if (height > 0) {
        val layoutParams = view.layoutParams
        layoutParams.height = height.toInt()
        view.layoutParams = layoutParams
    }
}

@BindingAdapter(value = ["salonTopLabels", "isReservableToday"])
fun setSalonTopLabels(
    flexboxLayout: FlexboxLayout,
    labels: List<SalonTopQuery.ShopLabel>,
    isReservableToday: Boolean
) {

    // Display order of the label ids
    val labelIds = listOf("2", "7", "3", "4", "5")
    // associateBy keeps the last label for a duplicate id. Ids not in labelIds are dropped, so
    // labels with ids 4, 2 and 9 come out as 2 then 4.
    val labelMap = labels.associateBy { it.id }
    val orderedLabels = labelIds.mapNotNull { labelMap[it] }

    // Clearing first stops repeated bindings from stacking duplicate chips.
    flexboxLayout.removeAllViews()

    // The same-day reservation chip is added before the others, so it is always first when
    // present.
    if (isReservableToday) {
        addLabelView(
            flexboxLayout.context.getString(R.string.reservable_thesedays),
            R.color.text_primary_main,
            Typeface.BOLD,
            R.drawable.bg_square_rectangle_secondary_light_border_primary_outline_2dp,
            flexboxLayout
        )
    }

    // Odd ids 3, 5 and 7 get the light grey style and even ids 2 and 4 get the dark grey style;
    // labelIds holds no other ids, so every ordered label gets one of the two styles.
    orderedLabels.forEach {
        when (it.id) {
            "3", "5", "7" -> {
                addLabelView(
                    it.label,
                    R.color.text_primary_light,
                    Typeface.NORMAL,
                    R.drawable.bg_square_rectangle_grey_light_2dp,
                    flexboxLayout
                )
            }
            "2", "4" -> {
                addLabelView(
                    it.label,
                    R.color.bg_primary_secondary_solid,
                    Typeface.NORMAL,
                    R.drawable.bg_square_rectangle_grey_dark_2dp,
                    flexboxLayout
                )
            }
        }
    }
}

@SuppressLint("InflateParams")
private fun addLabelView(
    label: String, @ColorRes color: Int, typeFace: Int, @DrawableRes bg: Int, container: FlexboxLayout
) {

    // The label layout's root must be a TextView, because the inflated binding root is cast to
    // one.
    val context = container.context

    val view = LayoutInflater.from(context).let {
        // Inflated with attachToRoot false so the parent's layout params are applied without
        // adding the view; addView below then adds it exactly once.
        DataBindingUtil.inflate<ViewDataBinding>(it, R.layout.layout_label_textview, container, false).root as TextView
    }.apply {
        gravity = Gravity.CENTER
        text = label
        setTextColor(ContextCompat.getColor(context, color))
        // A fixed 11sp size, font style and colors are set in code and override whatever the label
        // layout declares for them.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        background = ContextCompat.getDrawable(context, bg)
        // defaultFromStyle gives the default font in the requested style, such as Typeface.BOLD
        // for the same-day chip.
        typeface = Typeface.defaultFromStyle(typeFace)
    }
    container.addView(view)
}

@BindingAdapter("suggestionItemIcon")
fun setSuggestionItemIcon(imageView: ImageView, tag: Tag) {
    // -1 marks a tag type with no icon of its own.
    val icon = when (tag) {
        is AreaTag -> R.drawable.ic_location_normal
        is StationTag -> R.drawable.ic_placeholder
        is SalonTag -> R.drawable.ic_magnifying_glass
        else -> -1
    }
    // For any other tag type the image is left as it was, so a recycled row keeps its previous
    // icon.
    if (icon != -1) {
        imageView.setImageResource(icon)
    }
}

@BindingAdapter("suggestionItemPrefecture")
fun setSuggestionItemPrefecture(textview: AppCompatTextView, tag: Tag) {
    // Each tag subtype exposes its own prefecture, and any other type yields an empty string.
    val prefecture = when (tag) {
        is AreaTag -> tag.prefecture
        is StationTag -> tag.prefecture
        is SalonTag -> tag.prefecture
        else -> ""
    }

    // A missing or empty prefecture clears the existing text.
    if (!prefecture.isNullOrEmpty()) {
        // The prefecture is placed into the format string resource before display.
        val pre = String.format(textview.context.getString(R.string.prefecture_format), prefecture)
        textview.text = pre
    } else {
        textview.text = ""
    }
}
