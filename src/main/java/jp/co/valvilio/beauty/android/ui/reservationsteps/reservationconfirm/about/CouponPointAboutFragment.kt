/*
 * Displays a fixed Compose screen. onCreateView returns a ComposeView whose content is a prebuilt
 * composable lambda, with no view model, arguments or saved state, so what is shown depends only
 * on that lambda.
 */
package jp.co.valvilio.beauty.android.ui.reservationsteps.reservationconfirm.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import unnamed.ComposableSingletons6

class CouponPointAboutFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent(ComposableSingletons6.lambda_1)
        }
    }
}
