package com.valvilio.tech.mobile.inappmessaging.runtime.data.enums

/**
 * Where a tooltip is placed around the view it points at.
 */
enum class PositionType {
    TOP_CENTER,
    RIGHT,
    BOTTOM_CENTER,
    LEFT,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT,
}
