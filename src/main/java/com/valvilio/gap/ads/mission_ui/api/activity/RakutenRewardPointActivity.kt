package com.valvilio.gap.ads.mission_ui.api.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.gap.ads.mission_core.helpers.getRemoteResources
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_ui.R
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiToolbarBinding
import com.valvilio.gap.ads.mission_ui.ui.adapter.PointHistoryAdapter
import com.valvilio.gap.ads.mission_ui.viewmodel.PointHistoryViewModel

/**
 * The member's points month by month.
 */
internal class RakutenRewardPointActivity : AppCompatActivity() {
    private val viewModel: PointHistoryViewModel by viewModels()
    private var visibilityCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rakutenreward_ui_point_activity)
        val remoteResources = getRemoteResources()
        val toolbar = RakutenrewardUiToolbarBinding.bind(requireViewById(R.id.rakutenreward_toolbar))
        toolbar.rakutenrewardToolbarTitle.text = remoteResources.getString("portal_other_point_history")
        toolbar.rakutenrewardPortalclose.setOnClickListener { finish() }
        val adapter = PointHistoryAdapter()
        requireViewById<RecyclerView>(R.id.rakutenreward_pointhistory_list).adapter = adapter
        val info = requireViewById<TextView>(R.id.rakutenreward_pointhistory_info)
        val error = requireViewById<TextView>(R.id.rakutenreward_pointhistory_error)
        info.text = remoteResources.getString("portal_point_history_empty")
        error.text = remoteResources.getString("portal_unclaimed_connection_error")
        viewModel.pointHistory.observe(this) { adapter.submitData(remoteResources, it) }
        val visibility = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                info.visibility = if (viewModel.pointHistoryInfoVisible.get()) View.VISIBLE else View.GONE
                error.visibility = if (viewModel.pointHistorySuccess.get()) View.GONE else View.VISIBLE
            }
        }
        viewModel.pointHistoryInfoVisible.addOnPropertyChangedCallback(visibility)
        viewModel.pointHistorySuccess.addOnPropertyChangedCallback(visibility)
        visibilityCallback = visibility
        viewModel.loadPointHistory()
    }

    override fun onDestroy() {
        visibilityCallback?.let {
            viewModel.pointHistoryInfoVisible.removeOnPropertyChangedCallback(it)
            viewModel.pointHistorySuccess.removeOnPropertyChangedCallback(it)
        }
        visibilityCallback = null
        super.onDestroy()
    }
}
