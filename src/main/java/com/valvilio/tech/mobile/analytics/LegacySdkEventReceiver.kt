/*
 * Listens for local broadcasts from other SDK parts about user login state and discover screens,
 * and turns them into tracked Events or into writes to the LocalCache passed to the constructor.
 * register installs the action filter, and onReceive then dispatches on the intent action.
 * Discover actions become events, some carrying optional string extras. User actions update the
 * cache, and login and logout also emit an event.
 */
package com.valvilio.tech.mobile.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.RestrictTo
import unnamed.AnalyticsTracker
import unnamed.FactoryLoader
import unnamed.LocalCache

@Deprecated("Support for LocalBroadcastManager will be removed. Apps should use {@link Event} instead")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class LegacySdkEventReceiver(
    private val cache: LocalCache
) : BroadcastReceiver() {
    companion object

    private val logger = AnalyticsTracker()

    /**
     * Only the ten actions added here reach onReceive, so an action handled in the when below but
     * missing from this filter would never be delivered.
     */
    fun register(ctx: Context) {
        val filter = IntentFilter().apply {
            addAction("com.valvilio.esd.sdk.events.user.login")
            addAction("com.valvilio.esd.sdk.events.user.easyid")
            addAction("com.valvilio.esd.sdk.events.user.logout")
            addAction("com.valvilio.esd.sdk.events.discover.visitpreview")
            addAction("com.valvilio.esd.sdk.events.discover.redirectpreview")
            addAction("com.valvilio.esd.sdk.events.discover.showmorepreview")
            addAction("com.valvilio.esd.sdk.events.discover.tappreview")
            addAction("com.valvilio.esd.sdk.events.discover.visitpage")
            addAction("com.valvilio.esd.sdk.events.discover.redirectpage")
            addAction("com.valvilio.esd.sdk.events.discover.tappage")
        }

        FactoryLoader.registerLocalReceiver(ctx, this, filter)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A null action makes onReceive return at once, and an unknown action falls to the empty
        // else branch, so nothing is tracked or cached.
        when (intent.action ?: return) {
            "com.valvilio.esd.sdk.events.discover.visitpreview" -> Event("_rem_discover_discoverpreview_visit", null).track()
            "com.valvilio.esd.sdk.events.discover.showmorepreview" -> Event("_rem_discover_discoverpreview_showmore", null).track()
            "com.valvilio.esd.sdk.events.discover.tappreview" -> {
                val map = HashMap<String, Any>()
                // The key is added only when the extra exists; if the extra is null or not a
                // String, getStringExtra returns null and an empty string is stored instead.
                if (intent.hasExtra("prApp")) {
                    map["prApp"] = intent.getStringExtra("prApp") ?: ""
                }
                Event("_rem_discover_discoverpreview_tap", map).track()
            }
            "com.valvilio.esd.sdk.events.discover.redirectpreview" -> {
                // Works like the tap case but also copies prStoreUrl; with neither extra present,
                // the event is tracked with an empty map rather than null.
                val map = HashMap<String, Any>()
                if (intent.hasExtra("prApp")) {
                    map["prApp"] = intent.getStringExtra("prApp") ?: ""
                }
                if (intent.hasExtra("prStoreUrl")) {
                    map["prStoreUrl"] = intent.getStringExtra("prStoreUrl") ?: ""
                }
                Event("_rem_discover_discoverpreview_redirect", map).track()
            }

            "com.valvilio.esd.sdk.events.discover.visitpage" -> Event("_rem_discover_discoverpage_visit", null).track()
            "com.valvilio.esd.sdk.events.discover.tappage" -> {
                val map = HashMap<String, Any>()
                if (intent.hasExtra("prApp")) {
                    map["prApp"] = intent.getStringExtra("prApp") ?: ""
                }
                Event("_rem_discover_discoverpage_tap", map).track()
            }
            "com.valvilio.esd.sdk.events.discover.redirectpage" -> {
                val map = HashMap<String, Any>()
                if (intent.hasExtra("prApp")) {
                    map["prApp"] = intent.getStringExtra("prApp") ?: ""
                }
                if (intent.hasExtra("prStoreUrl")) {
                    map["prStoreUrl"] = intent.getStringExtra("prStoreUrl") ?: ""
                }
                Event("_rem_discover_discoverpage_redirect", map).track()
            }

            "com.valvilio.esd.sdk.events.user.login" -> {
                // The cache edits are chained on the editor returned by edit() and finished by
                // applyEdits before the login event is tracked, so the cached login state is set
                // first.
                cache
                    .edit()
                    .setLoggedIn(true)
                    .setLoginMethod(intent.getStringExtra("loginMethod"))
                    .applyEdits()

                Event("_rem_login", null).track()
            }

            "com.valvilio.esd.sdk.events.user.easyid" -> {
                // Storing a new easyid clears its source and tracks no event.
                cache
                    .edit()
                    .setEasyId(intent.getStringExtra("easyid"))
                    .setEasyIdSource(null)
                    .applyEdits()
            }

            "com.valvilio.esd.sdk.events.user.logout" -> {
                // Logout resets the login flag, login method, easyid and easyid source, and keeps
                // only the logout method taken from the intent.
                cache
                    .edit()
                    .setLoggedIn(false)
                    .setLoginMethod(null)
                    .setLogoutMethod(intent.getStringExtra("logoutMethod"))
                    .setEasyId(null)
                    .setEasyIdSource(null)
                    .applyEdits()

                Event("_rem_logout", null).track()
            }

            else -> {}
        }
    }
}
