/*
 * Feeds a ViewPager2 from a fixed list of already built delivery-type fragments: the page count is
 * the list size, and each position returns the list's own instance.
 */
package com.b2w.productpage.adapter.lasastore

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.b2w.productpage.fragment.pickorship.BaseDeliveryTypeSelectFragment

class MoreStorePageAdapter (
    fragment: Fragment,
    private val O2OFragments: List<BaseDeliveryTypeSelectFragment>
): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return O2OFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return O2OFragments[position]
    }
}
