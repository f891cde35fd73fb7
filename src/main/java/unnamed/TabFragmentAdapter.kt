/*
 * Supplies the ViewPager2 pages for the top tabs, building a new fragment for each position and
 * reporting fragmentCount as the page count.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.valvilio.beauty.android.ui.top.tabs.este.EsteFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.hair.HairFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.nail.NailFragment
import jp.co.valvilio.beauty.android.ui.top.tabs.relax.RelaxFragment

/**
 * activity must not be null; the !! throws before the adapter is built.
 */
internal class TabFragmentAdapter(activity: FragmentActivity?, var fragmentCount: Int) : FragmentStateAdapter(activity!!) {

    override fun createFragment(position: Int): Fragment {
        // Position 1 gives NailFragment, 2 EsteFragment and 3 RelaxFragment; 0 and any other
        // value, such as 4 when fragmentCount exceeds four, fall back to HairFragment.
        return when (position) {
            1 -> NailFragment.newInstance()
            2 -> EsteFragment.newInstance()
            3 -> RelaxFragment.newInstance()
            else -> HairFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        return fragmentCount
    }
}
