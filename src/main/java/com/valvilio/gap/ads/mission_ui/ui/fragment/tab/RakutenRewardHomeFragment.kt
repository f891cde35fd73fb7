package com.valvilio.gap.ads.mission_ui.ui.fragment.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valvilio.gap.ads.mission_ui.R
import com.valvilio.gap.ads.mission_ui.api.activity.AbstractPortalActivity
import com.valvilio.gap.ads.mission_ui.ui.fragment.components.home.CurrentPointFragment
import com.valvilio.gap.ads.mission_ui.ui.fragment.components.home.UnclaimItemFragment

/**
 * Home tab: this month's points, the unclaimed-rewards sheet and the point offers page.
 */
class RakutenRewardHomeFragment : AbstractRewardTabFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.rakutenreward_ui_tabfragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val poikatsu = RakutenRewardPoikatsuFragment()
            poikatsu.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    poikatsu.loadPage()
                }
            })
            childFragmentManager.beginTransaction()
                .add(R.id.rakutenreward_home_currentpoint, CurrentPointFragment())
                .add(R.id.rakutenreward_home_unclaimitem, UnclaimItemFragment())
                .add(R.id.rakutenreward_home_poikatsu, poikatsu)
                .commit()
        }
    }

    override fun loadPageTask() {
        (requireContext() as AbstractPortalActivity).viewModel.updateMemberInfo()
    }
}
