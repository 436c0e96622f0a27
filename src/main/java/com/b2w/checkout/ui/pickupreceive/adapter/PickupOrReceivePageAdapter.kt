/*
 * Feeds a ViewPager2 from a fixed list of fragments that already exist, with the given fragment as
 * host.
 */
package com.b2w.checkout.ui.pickupreceive.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.b2w.checkout.ui.pickupreceive.base.BasePickupOrReceiveFragment

internal class PickupOrReceivePageAdapter(
    val fragment: Fragment,
    val fragmentList: List<BasePickupOrReceiveFragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = fragmentList.size

    /**
     * Hands back the list's own instance. Position runs from 0 to the list size minus one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
