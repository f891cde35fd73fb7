package com.valvilio.gap.ads.mission_core.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri

object UIHelper {
    fun openMiniBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
