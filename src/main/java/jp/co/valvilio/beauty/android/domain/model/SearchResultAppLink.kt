/*
 * Carries an optional genre id together with the selected tag and station maps.
 */
package jp.co.valvilio.beauty.android.domain.model

import java.util.HashMap
import java.util.LinkedHashMap

import jp.co.valvilio.beauty.android.ui.search.tags.StationTag
import jp.co.valvilio.beauty.android.ui.search.tags.Tag

/**
 * The station map is a LinkedHashMap, so it keeps insertion order; the tag HashMap keeps no order.
 */
data class SearchResultAppLink(
    val genreId: Int?,
    val selectedTagsMap: HashMap<Int, Tag>?,
    val selectedStationMap: LinkedHashMap<String, StationTag>?
)
