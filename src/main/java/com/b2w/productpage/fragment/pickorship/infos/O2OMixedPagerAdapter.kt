/*
 * Supplies the two info pages: pickup info at position 0 and ship info at position 1, each with a
 * tab title read from app string resources.
 */
package com.b2w.productpage.fragment.pickorship.infos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.b2w.droidwork.application.B2WApplication
import com.b2w.productpage.R

class O2OMixedPagerAdapter(fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager) {

    companion object {
        private const val PICKUP_INFO_TAB = 0
    }

    /**
     * Created once per adapter and reused; getPageTitle depends on this order.
     */
    private val o2oFragments: List<Fragment> = listOf(
        PickupInfoFragment(),
        ShipInfoFragment()
    )

    override fun getItem(position: Int) = o2oFragments[position]

    override fun getCount() = o2oFragments.size

    /**
     * Only position 0 gets the pickup title; every other position, including 1, gets the ship
     * title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (position == PICKUP_INFO_TAB) {
            B2WApplication.getInstance().getString(R.string.pick_up_tab_title)
        } else {
            B2WApplication.getInstance().getString(R.string.ship_home_tab_title)
        }
    }
}
