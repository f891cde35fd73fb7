package com.raltetia.roktsdk.ui.views

import android.graphics.Rect
import android.view.View

/**
 * A ratio of 1.0 means any area outside the visible rect counts as cut off.
 */
private const val COMPONENT_CUTOFF_THRESHOLD_RATIO = 1.0f

//Returns false if the view or any ancestor is not VISIBLE or not fully opaque
internal fun View.isEffectivelyVisible(): Boolean =
    visibility == View.VISIBLE &&
        alpha == 1f &&
        (parent as? View)?.isEffectivelyVisible() != false

//If a view's layout hasn't been properly sized, the measured and box drawing size will differ
internal fun View.isLayoutMisSized(): Boolean {
    measureUnspecifiedAndLayout()
    val renderBox = Rect().also {
        getLocalVisibleRect(it)
    }
    return measuredHeight != renderBox.height() ||
        measuredWidth != renderBox.width()
}

// Measures the view with an exact width and an unspecified height, then re-applies its current layout bounds.
private fun View.measureUnspecifiedAndLayout() {
    val measuredWidthToSet = View.MeasureSpec.makeMeasureSpec(this.measuredWidth, View.MeasureSpec.EXACTLY)
    // Unspecified height lets the view report its content height instead of its current bound.
    val measuredHeightToSet = View.MeasureSpec.makeMeasureSpec(this.measuredHeight, View.MeasureSpec.UNSPECIFIED)
    measure(measuredWidthToSet, measuredHeightToSet)
    // Keeps the view's current position and bounds after the new measure.
    layout(this.left, this.top, this.right, this.bottom)
}

//Checks if a view has some part cut off by comparing it with its clipping parent or window
internal fun View.isViewCutOff(): Boolean {
    if (!this.isAttachedToWindow) return false

    val macroProportions = Rect().also {
        this.getDrawingRect(it)
    }
    val macroSize = macroProportions.height() * macroProportions.width().toFloat()
    // A zero-area view would divide by zero below, so it is treated as not cut off.
    if (macroSize == 0f) return false

    val visibleBox = Rect().also {
        // This returns from isViewCutOff, so a view with no visible part is reported as not cut
        // off.
        if (!this.getLocalVisibleRect(it)) return false
    }
    // Example: a 100x200 drawing rect with a 100x150 visible rect gives 15000 / 20000 = 0.75,
    // which counts as cut off.
    val ratioBetweenMicroAndMacro = (visibleBox.height() * visibleBox.width()) / macroSize

    return ratioBetweenMicroAndMacro < COMPONENT_CUTOFF_THRESHOLD_RATIO
}
