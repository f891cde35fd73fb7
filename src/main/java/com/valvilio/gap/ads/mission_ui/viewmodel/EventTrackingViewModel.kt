package com.valvilio.gap.ads.mission_ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_ui.ui.fragment.tab.PortalTab
import kotlinx.coroutines.launch

/** Responsible for event tracking.
 *  - Events are cached and sent in a batch once the cache reaches its size limit or when sending is requested.
 */
class EventTrackingViewModel : ViewModel() {

  private val cachedEvents = ArrayList<EventItem>()

  /** Caches an event with optional extras. */
  fun cacheEvent(event: String, extras: Map<String, String>? = null) {
    val item: EventItem = EventItem.createItem(event)
    extras?.forEach { (key, value) -> item.addExtra(key, value) }
    cacheEvent(item)
  }

  fun cacheEvent(event: EventItem) {
    cachedEvents.add(event)
    // The cache is flushed on the add that brings it to 20 items; the 20th call sends all 20 and
    // leaves the cache empty.
    if (cachedEvents.size >= REPORT_EVENT_COUNT) {
      sendCacheEvents()
    }
  }

  /** Sends all cached events to the backend. */
  fun sendCacheEvents() {
    // Copy the cache so it can be cleared before sending.
    val request = ArrayList(cachedEvents)
    cachedEvents.clear()
    // An empty cache launches no request.
    if (request.isNotEmpty()) {
      val events = Events(request)
      // Sent in the background; the result is not used
      viewModelScope.launch {
        SdkModuleApi.sendEventsInCoroutine(events)
      }
    }
  }

  @VisibleForTesting(otherwise = VisibleForTesting.NONE)
  fun getCache(): List<EventItem> {
    // Returns the live cache, not a copy, so later adds and clears show up in it.
    return cachedEvents
  }

  fun getTabFromValue(tabPosition: Int): String {
    if (tabPosition == PortalTab.MISSIONS.index) {
      return "missionList"
    } else if (tabPosition == PortalTab.UNCLAIM.index) {
      return "unclaim"
    } else if (tabPosition == PortalTab.MORE.index) {
      return "more"
    }
    // Any position other than the three known tabs, including unknown ones, maps to home.
    return "home"
  }

  fun getOpenPageEventName(tabPosition: Int): String {
    if (tabPosition == PortalTab.MISSIONS.index) {
      return "openMissionListPage"
    } else if (tabPosition == PortalTab.UNCLAIM.index) {
      return "openUnclaimPage"
    } else if (tabPosition == PortalTab.MORE.index) {
      return "openMorePage"
    }
    // Unmatched positions fall back to the home page event, in step with getTabFromValue.
    return "openHomePage"
  }

  companion object {
    private const val REPORT_EVENT_COUNT: Int = 20
  }

}
