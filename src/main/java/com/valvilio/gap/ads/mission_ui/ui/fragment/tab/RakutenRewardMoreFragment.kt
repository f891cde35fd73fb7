/*
 * Shows the portal's "more" tab as a list of menu entries and sends each tapped entry to a browser
 * page, an activity or logout. The list is fixed the first time it is read and includes logout
 * only for the RAKUTEN_AUTH token type. Remote strings and event tracking come from the hosting
 * AbstractPortalActivity, so the fragment only works inside one. Each menu action caches a
 * tracking event first and then opens its target.
 */
package com.valvilio.gap.ads.mission_ui.ui.fragment.tab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.valvilio.gap.ads.mission_core.RakutenAuth
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.helpers.UIHelper
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.listeners.LogoutResultCallback
import com.valvilio.gap.ads.mission_core.status.RakutenRewardTokentype
import com.valvilio.gap.ads.mission_ui.api.activity.AbstractPortalActivity
import com.valvilio.gap.ads.mission_ui.api.activity.RakutenRewardPointActivity
import com.valvilio.gap.ads.mission_ui.api.activity.RakutenRewardSettingActivity
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiTabfragmentMoreBinding
import com.valvilio.gap.ads.mission_ui.ui.adapter.MoreListAdapter
import com.valvilio.gap.ads.mission_ui.ui.adapter.item.SettingItemType

/**
 * more fragment listing point history, notices, terms, privacy policy, help and logout
 *
 */
class RakutenRewardMoreFragment : Fragment() {

    /**
     * The cast uses context, so the fragment must be attached to an AbstractPortalActivity; before
     * attach, context is null and the cast to a non-null type throws.
     */
    private val eventTrackingViewModel by lazy { (context as AbstractPortalActivity).eventTrackingViewModel }

    /**
     * requireContext throws IllegalStateException if this is first read while the fragment is
     * detached.
     */
    private val remoteResources by lazy { (requireContext() as AbstractPortalActivity).remoteResources }

    /**
     * Built once per fragment instance, so a later change of token type does not add or remove
     * LOGOUT until a new fragment is created.
     */
    private val itemList: List<SettingItemType> by lazy {
        mutableListOf<SettingItemType>().apply {
            add(SettingItemType.POINT_HISTORY)
            add(SettingItemType.NOTICE)
            add(SettingItemType.TERMS)
            add(SettingItemType.PRIVACY_POLICY)
            add(SettingItemType.HELP)
            if (RakutenReward.tokenType == RakutenRewardTokentype.RAKUTEN_AUTH) {
                add(SettingItemType.LOGOUT)
            }
        }
    }
    private lateinit var binding: RakutenrewardUiTabfragmentMoreBinding
    /**
     * Kept so the logout callbacks and onDestroy can dismiss the progress dialog, whichever
     * happens first.
     */
    private var logoutDialog: AlertDialog? = null
    private lateinit var adapter: MoreListAdapter

    /**
     * Shows a message-only dialog while the logout request runs; both callback paths dismiss it
     * before reacting.
     */
    private fun logout() {
        eventTrackingViewModel.cacheEvent("logoutFromSDKPortal")
        logoutDialog = AlertDialog.Builder(requireContext())
            .setMessage(remoteResources.getString("portal_logout_loading")).create()
        logoutDialog?.show()
        RakutenAuth.logout(object : LogoutResultCallback {
            override fun logoutFailed(e: RakutenRewardAPIError) {
                logoutDialog?.dismiss()
                // The callback can arrive after the fragment is detached; with no context the
                // failure toast is skipped.
                val ctx = context ?: return
                Toast.makeText(
                    ctx, remoteResources.getString("portal_logout_failed"), Toast.LENGTH_LONG
                ).show()
            }

            // On success the hosting activity is finished, which closes the portal; if the
            // fragment is detached, the safe cast yields null and nothing is finished.
            override fun logoutSuccess() {
                logoutDialog?.dismiss()
                (context as? Activity)?.finish()
            }
        })
    }

    /**
     * Called from the adapter's click lambda with the tapped entry; each branch maps one entry to
     * its action.
     */
    fun handleMenuItem(item: SettingItemType) {
        when (item) {
            SettingItemType.POINT_HISTORY -> {
                openPointHistory()
            }
            SettingItemType.NOTICE -> {
                openNotifications()
            }
            SettingItemType.TERMS -> {
                openTerms()
            }
            SettingItemType.PRIVACY_POLICY -> {
                openPrivacyPolicy()
            }
            SettingItemType.HELP -> {
                openHelpPage()
            }
            SettingItemType.LOGOUT -> {
                logout()
            }
            else -> {
                // Other items have no action
            }
        }
    }

    fun openHelpPage() {
        eventTrackingViewModel.cacheEvent("openHelpPage")
        UIHelper.openMiniBrowser(requireContext(), RakutenRewardConst.helppage())
    }

    fun openPointHistory() {
        eventTrackingViewModel.cacheEvent("openPointHistoryPage")
        val intent = Intent(requireContext(), RakutenRewardPointActivity::class.java)
        // Uses the same request code 101 as openNotifications.
        startActivityForResult(intent, 101)
    }

    fun openPrivacyPolicy() {
        eventTrackingViewModel.cacheEvent("openPrivacyPolicyPage")
        UIHelper.openMiniBrowser(requireContext(), RakutenRewardConst.privacy())
    }

    fun openNotifications() {
        eventTrackingViewModel.cacheEvent("openNotificationPage")
        val intent = Intent(requireContext(), RakutenRewardSettingActivity::class.java)
        startActivityForResult(intent, 101)
    }

    fun openTerms() {
        eventTrackingViewModel.cacheEvent("openTnSPage")
        UIHelper.openMiniBrowser(requireContext(), RakutenRewardConst.tcpage())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the root view's layout params come from the
        // fragment's parent when it is attached.
        binding = RakutenrewardUiTabfragmentMoreBinding.inflate(inflater)

        // The adapter gets the lazily built itemList, so reading it here decides whether LOGOUT
        // appears.
        adapter = MoreListAdapter(itemList) { handleMenuItem(it) }
        adapter.setRemoteResources(remoteResources)
        binding.rakutenrewardMorelist.adapter = adapter
        binding.rakutenrewardMorelist.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            )
        )
        binding.rakutenrewardMorePresented.text = remoteResources.getString("portal_other_presented_by")

        return binding.root
    }

    /**
     * Dismisses a dialog still showing when the fragment is destroyed mid-logout and drops the
     * reference.
     */
    override fun onDestroy() {
        logoutDialog?.dismiss()
        logoutDialog = null
        super.onDestroy()
    }

    companion object
}
