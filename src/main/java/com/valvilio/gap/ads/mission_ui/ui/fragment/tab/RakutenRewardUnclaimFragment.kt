/*
 * Shows the unclaimed mission achievements in one tab as a list, where the user can claim points
 * or change the sort order. The view models and remote resources all come from the hosting
 * AbstractPortalActivity. `loadPageTask` asks the portal view model for the list, and the results
 * return through the LiveData observed in `onViewCreated`, which passes each list and sort order
 * to the adapter. A click on the list is first cached as a tracking event and then handed to the
 * SDK or the view model. A false `unclaimSuccess` swaps the list for the adapter's error state.
 */
package com.valvilio.gap.ads.mission_ui.ui.fragment.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_ui.MissionUiResources
import com.valvilio.gap.ads.mission_ui.api.activity.AbstractPortalActivity
import com.valvilio.gap.ads.mission_ui.databinding.RakutenrewardUiTabfragmentUnclaimBinding
import com.valvilio.gap.ads.mission_ui.ui.adapter.ItemDivider
import com.valvilio.gap.ads.mission_ui.ui.adapter.RakutenRewardUnclaimRecyclerAdapter
import com.valvilio.gap.ads.mission_ui.viewmodel.EventTrackingViewModel
import com.valvilio.gap.ads.mission_ui.viewmodel.RewardSDKPortalViewModel
import unnamed.DebugLog

class RakutenRewardUnclaimFragment : AbstractRewardTabFragment() {

  enum class SortOrder { SORT_NEW, SORT_OLD }

  private lateinit var binding: RakutenrewardUiTabfragmentUnclaimBinding
  private lateinit var adapter: RakutenRewardUnclaimRecyclerAdapter
  /**
   * The cast runs on first use, so a host activity of any other type fails with ClassCastException
   * when the member is first read.
   */
  private val portalViewModel: RewardSDKPortalViewModel by lazy {
    (context as AbstractPortalActivity).viewModel
  }
  private val eventTrackingViewModel: EventTrackingViewModel by lazy {
    (context as AbstractPortalActivity).eventTrackingViewModel
  }

  private val remoteResources: HashMap<String, String> by lazy {
    (context as AbstractPortalActivity).remoteResources
  }

  private val itemClickListener: RakutenRewardUnclaimRecyclerAdapter.OnItemClickListener =
    object : RakutenRewardUnclaimRecyclerAdapter.OnItemClickListener {
      override fun claimPoint(data: MissionAchievementData) {
        eventTrackingViewModel.cacheEvent("claimPoint", mapOf("from" to "unclaim"))
        SdkModuleApi.claim(data)
      }

      // The adapter is not re-sorted here: `sortUnclaim` changes the view model, and the reordered
      // list comes back through the `unclaimItems` observer.
      override fun sortList(order: SortOrder) {
        val orderName = when (order) {
          SortOrder.SORT_NEW -> "newToOld"
          SortOrder.SORT_OLD -> "oldToNew"
        }
        eventTrackingViewModel.cacheEvent("sortUnclaimList", mapOf("order" to orderName))
        portalViewModel.sortUnclaim(order)
      }
    }

  /**
   * A single lazy instance lets the same object be added and later removed; `requireContext` means
   * it must first be read while the fragment is attached.
   */
  private val divider: ItemDivider by lazy {
    ItemDivider(
      requireContext(),
      ContextCompat.getColor(requireContext(), MissionUiResources.rakutenreward_line),
      1
    )
  }

  /**
   * Only failures in this call are caught and sent as an "error-load-unclaim" event carrying the
   * exception message.
   */
  override fun loadPageTask() {
    DebugLog.logInfo("SDK_PORTAL_UNCLAIM", "get unclaim items")
    try {
      portalViewModel.updateUnclaimlist()
    } catch (e: Exception) {
      val errorEvent = EventItem.createItem("error-load-unclaim")
      errorEvent.addExtra("description", "Error [${e.message}]")
      SdkModuleApi.sendEvent(errorEvent)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RakutenrewardUiTabfragmentUnclaimBinding.inflate(inflater, container, false)
    // A new adapter is made for each new view, because the old one belongs to the destroyed view.
    adapter = RakutenRewardUnclaimRecyclerAdapter(itemClickListener)
    adapter.setRemoteResources(remoteResources)
    binding.rakutenrewardUnclaimlist.adapter = adapter
    binding.rakutenrewardUnclaimlist.addItemDecoration(divider)
    return binding.root
  }

  override fun onResume() {
    DebugLog.logInfo("UnclaimFragment", "onResume")
    super.onResume()
    // Skips the reload before the first page load, so later visits to the tab refresh the list.
    if (this.isLoaded) {
      DebugLog.logInfo("UnclaimFragment", "reload unclaim list")
      portalViewModel.updateUnclaimlist()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observing with `viewLifecycleOwner` drops these observers when the view is destroyed, so
    // they do not stack up when the view is recreated.
    portalViewModel.unclaimItems.observe(viewLifecycleOwner) { pair ->
      applyUnclaimItems(pair)
    }

    portalViewModel.unclaimSuccess.observe(viewLifecycleOwner) { success ->
      if (success.not()) {
        binding.rakutenrewardUnclaimlist.removeItemDecoration(divider)
        adapter.showError()
      }
    }
  }

  private fun applyUnclaimItems(pair: Pair<List<MissionAchievementData>, SortOrder>?) {
    // A null pair is ignored; an empty list removes the divider before the list is handed to the
    // adapter.
    pair?.let {
      if (it.first.isEmpty()) {
        binding.rakutenrewardUnclaimlist.removeItemDecoration(divider)
      }
      adapter.submitWithSort(it.first, it.second)
    }
  }
}
