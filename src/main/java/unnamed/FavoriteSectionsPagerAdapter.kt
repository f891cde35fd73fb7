package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair.HairFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail.NailFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon.SalonFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoriteFragment

/**
 * The favorites screen's four tabs, in the order of R.array.favorites: salons, staff, hair
 * styles, nail designs.
 */
class FavoriteSectionsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SalonFavoriteFragment.newInstance()
        1 -> StaffFavoriteFragment.newInstance()
        2 -> HairFavoriteFragment.newInstance()
        else -> NailFavoriteFragment.newInstance()
    }
}
