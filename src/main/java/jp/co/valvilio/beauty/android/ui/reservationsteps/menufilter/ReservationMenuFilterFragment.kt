/*
 * Shows the menu filter screen as a Compose view. It uses a MenuFilterViewModel scoped to the
 * hosting activity, so any other fragment of that activity asking for the same class gets the same
 * instance.
 */
package jp.co.valvilio.beauty.android.ui.reservationsteps.menufilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import unnamed.MenuFilterViewModel
import unnamed.ReservationMenuFilterContainerScreen

class ReservationMenuFilterFragment : Fragment() {
    private var viewModel: MenuFilterViewModel? = null

    private fun setupViewModel() {
        // Scoping to requireActivity() lets the view model outlive this fragment; requireActivity
        // throws if the fragment is not attached.
        viewModel = requireActivity().run {
            ViewModelProvider(this).get(MenuFilterViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupViewModel()
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Nothing is drawn while viewModel is null; on OK, confirmSelection runs before the
            // back press pops this screen.
            viewModel?.let { value ->
                ReservationMenuFilterContainerScreen(
                    viewModel = value,
                    onOkButtonClick = {
                        value.confirmSelection()
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                )
            }
        }
        return composeView
    }
}
