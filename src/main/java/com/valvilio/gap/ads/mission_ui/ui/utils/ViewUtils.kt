package com.valvilio.gap.ads.mission_ui.ui.utils

import android.content.Context
import android.util.TypedValue
import android.widget.TextView

import com.valvilio.gap.ads.mission_core.helpers.getString

import java.util.Locale
import java.util.HashMap

internal fun TextView.setNullableText(textResource: String?) {
    text = textResource ?: ""
}

/**
 * @param resources strings the point label is looked up in
 * @param pointValue value of the point
 */
internal fun TextView.setPointLabel(resources: HashMap<String, String>, pointValue: Int) {
    // Only exactly 1 uses the singular key; 0 and negatives use the plural.
    text = if (pointValue == 1) getString(resources, "common_point_singular") else getString(resources, "common_point")
}

internal fun Context.dpToPx(dp: Int) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    resources.displayMetrics
)

/**
 * Locale.ENGLISH keeps comma grouping on every device: 1234567 gives "1,234,567".
 */
internal fun Int.formatNumber() = String.format(Locale.ENGLISH, "%,d", this)

/**
 * The helpers above, for callers that name them through ViewUtils.
 */
internal object ViewUtils {
    fun setNullableText(textView: TextView, textResource: String?) = textView.setNullableText(textResource)

    fun setPointLabel(textView: TextView, resources: HashMap<String, String>, pointValue: Int) =
        textView.setPointLabel(resources, pointValue)

    fun formatNumber(value: Int) = value.formatNumber()
}
