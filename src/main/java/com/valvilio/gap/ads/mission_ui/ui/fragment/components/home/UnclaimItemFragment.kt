/*
 * Shows a tappable sheet on a home screen. A click records a tracking event naming the tab the
 * user came from, then switches the host portal to the UNCLAIM tab. The host activity supplies
 * both the view model bound to the layout and the event tracking view model.
 */
package com.valvilio.gap.ads.mission_ui.ui.fragment.components.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valvilio.gap.ads.mission_ui.api.activity.AbstractPortalActivity
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiUnclaimitemFragmentBinding
import com.valvilio.gap.ads.mission_ui.ui.fragment.tab.PortalTab

class UnclaimItemFragment : Fragment() {

    /**
     * Resolved on first use inside openUnclaimPage, which only runs from a click after the
     * fragment is attached.
     */
    private val eventTrackingViewModel by lazy { (requireContext() as AbstractPortalActivity).eventTrackingViewModel }

    lateinit var binding: RakutenrewardUiUnclaimitemFragmentBinding

    private fun openUnclaimPage() {
        val activity = requireContext() as Activity
        // Only a portal host caches the event and moves the tab; any other host does nothing here.
        if (activity is AbstractPortalActivity) {
            val currentTabFrom = (requireContext() as AbstractPortalActivity).currentTab
            // Maps the current tab's index to the value stored under the from key.
            val fromTab = eventTrackingViewModel.getTabFromValue(currentTabFrom.index)
            // The event is cached before moveTab, so from names the tab being left, not UNCLAIM.
            eventTrackingViewModel.cacheEvent(
                "goToUnclaimPage",
                mapOf("from" to fromTab))
            activity.moveTab(PortalTab.UNCLAIM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RakutenrewardUiUnclaimitemFragmentBinding.inflate(inflater)
        binding.portalViewModel = (context as AbstractPortalActivity).viewModel
        binding.apply {
            rakutenrewardUnclaimsheet.setOnClickListener {
                openUnclaimPage()
            }
        }
        return binding.root
    }
}
