package com.valvilio.gap.ads.mission_ui.api.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_ui.R
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiToolbarBinding
import com.valvilio.gap.ads.mission_ui.ui.fragment.tab.AbstractRewardTabFragment
import com.valvilio.gap.ads.mission_ui.ui.fragment.tab.PortalTab

/**
 * The SDK portal: home (points, unclaimed rewards, offers), missions, unclaimed list and more.
 */
internal class RakutenRewardPortalActivity : AbstractPortalActivity() {
    private val tabViews = LinkedHashMap<PortalTab, TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rakutenreward_ui_portal_activity)
        val toolbar = RakutenrewardUiToolbarBinding.bind(requireViewById(R.id.rakutenreward_toolbar))
        toolbar.rakutenrewardToolbarTitle.text = remoteResources.getString("portal_title")
        toolbar.rakutenrewardPortalclose.setOnClickListener { finish() }
        val tabBar = requireViewById<LinearLayout>(R.id.rakutenreward_portal_tabs)
        PortalTab.values().forEach { tab ->
            val view = TextView(this).apply {
                text = remoteResources.getString(tab.titleKey)
                gravity = Gravity.CENTER
                setCompoundDrawablesWithIntrinsicBounds(0, tab.getDefaultIcon(), 0, 0)
                setOnClickListener { moveTab(tab) }
            }
            tabBar.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            tabViews[tab] = view
        }
        val loading = requireViewById<View>(R.id.rakutenreward_portal_loading)
        viewModel.fullscreenLoadIndicator.observe(this) { loading.visibility = if (it) View.VISIBLE else View.GONE }
        moveTab(PortalTab.HOME)
    }

    /**
     * Shows the tab; its page loads once the tab has started.
     */
    override fun moveTab(tab: PortalTab) {
        currentTab = tab
        eventTrackingViewModel.cacheEvent(eventTrackingViewModel.getOpenPageEventName(tab.index))
        val fragment = tab.getFragment()
        if (fragment is AbstractRewardTabFragment) {
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    fragment.loadPage()
                }
            })
        }
        supportFragmentManager.beginTransaction().replace(R.id.rakutenreward_portal_container, fragment).commit()
        tabViews.forEach { (each, view) ->
            view.setCompoundDrawablesWithIntrinsicBounds(0, if (each == tab) each.selectedIcon else each.normalIcon, 0, 0)
        }
    }
}
