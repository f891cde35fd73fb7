/*
 * Fills the point summary labels on a home screen, taking its bound view model and text lookup map
 * from the host activity. onCreateView inflates the layout, binds the activity's view model and
 * fills the default labels. When the SPS flag is on, it then hides the default label and fills and
 * shows an alternative label group. The host must be an AbstractPortalActivity, or the casts
 * throw.
 */
package com.valvilio.gap.ads.mission_ui.ui.fragment.components.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import com.valvilio.gap.ads.mission_ui.api.activity.AbstractPortalActivity
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiCurrentpointFragmentBinding

class CurrentPointFragment : Fragment() {

    /**
     * Lazy so the cast waits until first use in onCreateView, when the fragment is attached and
     * requireContext succeeds.
     */
    private val remoteResources by lazy { (requireContext() as AbstractPortalActivity).remoteResources }
    lateinit var binding: RakutenrewardUiCurrentpointFragmentBinding

    private fun setupView() {
        binding.apply {
            currentMonthPointsLabel.text = getString(remoteResources, "portal_monthly_points")
            rakutenrewardsdkTabRakutenPoint.text = getString(remoteResources, "common_rakuten_point")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RakutenrewardUiCurrentpointFragmentBinding.inflate(inflater)
        binding.portalViewModel = (context as AbstractPortalActivity).viewModel
        // The default labels are always filled first; the SPS branch below only changes visibility
        // and the extra labels, so it must run after this call.
        setupView()

        // Checked once per view creation; the SPS point text reuses the same portal_monthly_points
        // key as the default label.
        if (RewardSDKAdModule.isSpsEnabled()) {
            binding.apply {
                currentMonthPointsLabel.visibility = View.GONE
                currentMonthPointsLabelSpsMission.text = getString(remoteResources, "sps_mission")
                currentMonthPointsLabelSpsPoint.text = getString(remoteResources, "portal_monthly_points")
                currentMonthPointsLabelSps.visibility = View.VISIBLE
            }
        }
        return binding.root
    }
}
