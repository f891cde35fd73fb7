package jp.co.valvilio.beauty.android.ui.top.messageinbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import jp.co.valvilio.beauty.android.ui.common.BaseActivity
import unnamed.MessageListBaseScreen
import unnamed.MyPageMessageViewModel

/**
 * The inbox's start page: the pushed messages, loaded by the inbox activity; a tap opens one.
 */
class MessageListFragment : Fragment() {

    private val viewModel: MyPageMessageViewModel by activityViewModels {
        (requireActivity() as BaseActivity<*, *>).viewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent { MessageListBaseScreen(viewModel) }
    }
}
