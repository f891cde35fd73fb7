package com.valvilio.gap.ads.mission_core.api.request.tracking

import com.valvilio.gap.ads.mission_core.data.EventItem

class Events(val events: List<EventItem>)
