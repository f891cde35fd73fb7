package com.valvilio.tech.mobile.inappmessaging.runtime.data.enums

/**
 * The side a slide-up message slides in from.
 */
enum class SlideFromDirectionType {
    RIGHT,
    LEFT,
    BOTTOM,
}
