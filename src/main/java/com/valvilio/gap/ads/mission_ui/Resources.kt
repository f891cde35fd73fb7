package com.valvilio.gap.ads.mission_ui

/**
 * The portal's Android resources, by kind.
 */
typealias DrawableResources = R.drawable
typealias LayoutResources = R.layout
typealias MissionUiResources = R.color
typealias PluralResources = R.plurals
typealias StringResources = R.string
