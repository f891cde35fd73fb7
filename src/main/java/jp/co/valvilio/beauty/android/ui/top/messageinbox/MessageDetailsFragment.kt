package jp.co.valvilio.beauty.android.ui.top.messageinbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import jp.co.valvilio.beauty.android.ui.common.BaseActivity
import unnamed.MessageDetailsContent
import unnamed.MessageDetailsFragmentArgs
import unnamed.MyPageMessageViewModel

/**
 * One message of the inbox, handed over in the navigation arguments.
 */
class MessageDetailsFragment : Fragment() {

    private val viewModel: MyPageMessageViewModel by activityViewModels {
        (requireActivity() as BaseActivity<*, *>).viewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel.updateDetailsState(MessageDetailsFragmentArgs.fromBundle(requireArguments()).messageInfo)
        return ComposeView(requireContext()).apply {
            setContent { MessageDetailsContent(viewModel) }
        }
    }
}
