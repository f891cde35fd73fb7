/*
 * Shows a settings screen with a single point-notification row whose switch starts from the
 * current RakutenRewardConfig UI setting. onCreate inflates the binding, pads the root for system
 * bars and sets the header title from remote strings. It then hands SettingItemAdapter the row
 * list plus handleSwitch as the toggle callback. A toggle first queues a "toggleNotification"
 * event, then writes the new value into RakutenRewardConfig. The toolbar close button finishes the
 * activity.
 */
package com.valvilio.gap.ads.mission_ui.api.activity

import android.os.Bundle
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.valvilio.gap.ads.mission_core.RakutenRewardConfig
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.helpers.getRemoteResources
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_ui.LayoutResources
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiSettingActivityBinding
import com.valvilio.gap.ads.mission_ui.ui.adapter.SettingItemAdapter
import com.valvilio.gap.ads.mission_ui.ui.adapter.item.SettingItem

import kotlinx.coroutines.launch

/**
 * Settings screen for toggling point notifications
 */
internal class RakutenRewardSettingActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RakutenrewardUiSettingActivityBinding

    private lateinit var adapter: SettingItemAdapter

    /**
     * Pads left, right and bottom by the system-bar insets but leaves the top at 0, then returns
     * the insets unconsumed so child views still receive them.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
        return insets
    }

    private fun onCloseClick(fContext: AppCompatActivity, view: View) {
        fContext.finish()
    }

    @VisibleForTesting
    fun sendToggleEvent(status: String) {
        // Status is "enable" or "disable" as chosen by handleSwitch.
        val eventItem = EventItem.createItem("toggleNotification").apply { addExtra("status", status) }
        // Runs in lifecycleScope, so a send still pending when the activity is destroyed is
        // cancelled.
        lifecycleScope.launch {
            SdkModuleApi.sendEventInCoroutine(eventItem)
        }
    }

    /**
     * Only POINT_NOTIFICATION reacts; every other setting type is ignored. The event goes out
     * before the config is changed.
     */
    fun handleSwitch(key: SettingItem.SettingType, enabled: Boolean) {
        when (key) {
            SettingItem.SettingType.POINT_NOTIFICATION -> {
                sendToggleEvent(if (enabled) "enable" else "disable")
                RakutenRewardConfig.setUiEnabled(enabled)
            }

            else -> {}

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RakutenrewardUiSettingActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        ViewCompat.setOnApplyWindowInsetsListener(view, ::applyWindowInsets)
        binding.headerTitle = getRemoteResources().getString("portal_other_notification")
        // One row only, so its switch state mirrors isUiEnabled() at creation time.
        val data = arrayListOf(
            SettingItem(SettingItem.SettingType.POINT_NOTIFICATION,RakutenRewardConfig.isUiEnabled())
        )
        adapter = SettingItemAdapter(this, LayoutResources.rakutenreward_ui_setting_row, data, ::handleSwitch)
        adapter.setRemoteResources(this.getRemoteResources())
        binding.rakutenrewardSettingList.adapter = adapter
        binding.rakutenrewardToolbar.rakutenrewardPortalclose.setOnClickListener { onCloseClick(this, it) }
        binding.lifecycleOwner = this
    }
}
