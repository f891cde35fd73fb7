/*
 * Hosts the message inbox screen. On creation it makes itself the view model's navigator, asks for
 * the message list, and then finds the navigation controller of the fragment container. The view
 * model calls back through the MessageView methods. These either move within the nav graph
 * (message details, going back) or hand off to Navigation.navigator for other activities, web
 * views and the browser. navController is set only between setupView and onDestroy, and in-graph
 * navigation is skipped outside that window.
 */
package jp.co.valvilio.beauty.android.ui.top.messageinbox

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.model.MessageInfo
import jp.co.valvilio.beauty.android.domain.model.SearchResultAppLink
import jp.co.valvilio.beauty.android.ui.common.BaseActivity
import unnamed.ContainerLayoutBinding
import unnamed.MessageDetailsDirections
import unnamed.MessageView
import unnamed.MyPageMessageViewModel
import unnamed.Navigation
import unnamed.UiHelper
import unnamed.navigateIfActionExists

@StabilityInferred(parameters = 0)
class MessageInboxActivity :
    BaseActivity<ContainerLayoutBinding, MyPageMessageViewModel>(),
    MessageView {

    private var navController: NavController? = null

    private fun setupView() {
        viewModel.setNavigator(this)
        viewModel.getMessageList()

        // The fragmentContainer must hold a NavHostFragment, or this cast throws.
        navController =
            (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
    }

    override fun openLink(shopId: String, shopExId: String) {
        Navigation.navigator.openSalonTopActivity(this, null, shopId, shopExId, null)
    }

    override fun openAppLink(searchResultAppLink: SearchResultAppLink) {
        // Nothing happens without a genre id. Otherwise this activity finishes first, and the
        // launching intent's switch_fragment_tag extra is passed on to the search screen.
        searchResultAppLink.genreId?.let { genreId ->
            finish()
            Navigation.navigator.openSearchResultScreen(
                this,
                genreId,
                null,
                null,
                searchResultAppLink.selectedTagsMap,
                intent.getStringExtra("switch_fragment_tag"),
                null,
                searchResultAppLink.selectedStationMap
            )
        }
    }

    override fun onBackPressedInternal() {
        navController?.let {
            // navigateUp returns false when there is no earlier destination in the graph, so the
            // activity closes instead. Without a controller, back does nothing.
            if (!it.navigateUp()) {
                finish()
            }
        }
    }

    override fun showMessage(url: String) {
        Navigation.navigator.openWebViewScreen(this, url)
    }

    override fun onSearchCleared() {
        Navigation.navigator.openCouponScreen(this)
    }

    override fun onRetry() {
        finish()
    }

    override val bindingVariable: Int = 108
    override val layoutId: Int = R.layout.activity_message_inbox
    override fun createViewModel(): MyPageMessageViewModel {
        return ViewModelProvider(this, viewModelProviderFactory).get(MyPageMessageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        UiHelper.applyWindowInsets(dataBinding.constraintLayout)
    }

    override fun onDestroy() {
        // After this, the MessageView callbacks skip in-graph navigation instead of using the
        // controller of a destroyed activity.
        navController = null
        super.onDestroy()
    }

    override fun setLoading(hasMessageData: Boolean) {
        // The page names depend on whether messages exist. For example, true sends
        // app_mypage_message_list_to_me and message_list_to_me, while false sends the no-message
        // pair.
        if (hasMessageData) {
            viewModel.openPage(this, "app_mypage_message_list_to_me")
            viewModel.openMyPageLink("message_list_to_me")
        } else {
            viewModel.openPage(this, "app_mypage_no_message")
            viewModel.openMyPageLink("message_no_message")
        }
    }

    override fun onSearchQuery(url: String) {
        Navigation.navigator.openExternalWebBrowser(this, url)
    }

    override fun showMessage(messageInfo: MessageInfo) {
        val action = MessageDetailsDirections.openMessageDetailsPage(messageInfo)
        // If the controller is null, the details page is not opened.
        navController?.navigateIfActionExists(action)
    }
}
