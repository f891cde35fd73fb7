package com.valvilio.tech.mobile.push

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Opens the link of a rich push button from Android 12 on, where a notification tap may no longer
 * start an activity from a broadcast receiver. It counts the open, marks the button as pressed,
 * closes the notification and finishes at once.
 */
class LinkActionActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionKey = intent.getStringExtra("link_action")
        val notificationId = intent.getIntExtra("link_actionnotification_id", -1)
        intent.getStringExtra("link_actionuri")?.let {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        RichPushComponentUtil.trackPushOpenCount(this, intent, notificationId.toString())
        if (actionKey != null && !RichPushComponentUtil.isButtonActionKey(this, actionKey)) {
            RichPushComponentUtil.handleButtonTap(this, actionKey + notificationId)
        }
        RichPushComponentUtil.cancelNotification(this, notificationId)
        finish()
    }
}
