package com.valvilio.gap.ads.mission_ui.ui.fragment.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_ui.R
import com.valvilio.gap.ads.mission_ui.api.activity.AbstractPortalActivity
import com.valvilio.gap.ads.mission_ui.ui.adapter.RakutenRewardMissionListRecyclerAdapter
import com.valvilio.gap.ads.mission_ui.viewmodel.MissionViewModel

/**
 * Missions tab: each mission with its points and progress; a tap shows its details.
 */
class RakutenRewardMissionFragment : AbstractRewardTabFragment() {
    private val missionViewModel: MissionViewModel by viewModels()
    private val remoteResources by lazy { (requireContext() as AbstractPortalActivity).remoteResources }

    private val listener = object : RakutenRewardMissionListRecyclerAdapter.OnItemClickListener {
        override fun showMissionDetails(title: String, description: String, conditions: String) {
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(if (conditions.isEmpty()) description else "$description\n\n$conditions")
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.rakutenreward_ui_tabfragment_mission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = RakutenRewardMissionListRecyclerAdapter(listener)
        adapter.setRemoteResources(remoteResources)
        view.requireViewById<RecyclerView>(R.id.rakutenreward_mission_list).adapter = adapter
        val info = view.requireViewById<TextView>(R.id.rakutenreward_mission_info)
        val error = view.requireViewById<TextView>(R.id.rakutenreward_mission_error)
        info.text = remoteResources.getString("portal_mission_no_mission")
        error.text = remoteResources.getString("portal_unclaimed_connection_error")
        missionViewModel.missionItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
        val visibility = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                info.visibility = if (missionViewModel.missionInfoVisible.get()) View.VISIBLE else View.GONE
                error.visibility = if (missionViewModel.missionSuccess.get()) View.GONE else View.VISIBLE
            }
        }
        missionViewModel.missionInfoVisible.addOnPropertyChangedCallback(visibility)
        missionViewModel.missionSuccess.addOnPropertyChangedCallback(visibility)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                missionViewModel.missionInfoVisible.removeOnPropertyChangedCallback(visibility)
                missionViewModel.missionSuccess.removeOnPropertyChangedCallback(visibility)
            }
        })
    }

    override fun loadPageTask() {
        missionViewModel.loadMissions()
    }
}
