/*
 * Supplies the layout fragment_favorites_container for a favorites container page, with an
 * EmptyOperation view model that is scoped to this fragment and built through the shared
 * viewModelFactory.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.container

import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import unnamed.EmptyOperation
import unnamed.FavContainerItemBinding

class FavoritesContainerFragment :
    BaseFragment<FavContainerItemBinding, EmptyOperation>() {
    override fun getViewModel(): EmptyOperation =
        ViewModelProvider(this, viewModelFactory).get(EmptyOperation::class.java)

    override fun getBindingVariable(): Int = 24

    override fun getLayoutId(): Int = R.layout.fragment_favorites_container
}
