/*
 * ViewPager2 adapter for the two delivery tabs, with receive at position 0 and pickup at position
 * 1.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.galvidor.checkout.checkout.pickuporreceive.pickup.ui.PickupFragment
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder.BasePickupOrReceiveFragment
import io.galvidor.checkout.checkout.pickuporreceive.receive.ui.ReceiveFragment
import kotlin.reflect.KClass

class PickupOrReceivePageAdapter constructor(private val fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    companion object {
        /**
         * index is the pager position; getItem uses classType to find that page's fragment.
         */
        enum class DeliveryPage(val index: Int, val classType: KClass<out BasePickupOrReceiveFragment>) {
            RECEIVE(0, ReceiveFragment::class),
            PICKUP(1, PickupFragment::class)
        }
    }

    override fun getItemCount(): Int = DeliveryPage.values().size

    /**
     * Any position other than PICKUP's index yields a ReceiveFragment, including positions out of
     * range.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == DeliveryPage.PICKUP.index) {
            PickupFragment.newInstance()
        } else {
            ReceiveFragment.newInstance()
        }
    }

    /**
     * Maps a position the same way, so anything but 1 resolves to RECEIVE.
     */
    fun getItem(itemIndex: Int): BasePickupOrReceiveFragment? {
        return getItem(if (itemIndex == DeliveryPage.PICKUP.index) DeliveryPage.PICKUP else DeliveryPage.RECEIVE)
    }

    fun getItem(itemPage: DeliveryPage): BasePickupOrReceiveFragment? {
        // Returns null if the child fragment manager has saved its state or is destroyed, or if no
        // fragment of that exact class is attached.
        with(fragment.childFragmentManager.takeIf { !it.isStateSaved && !it.isDestroyed }) {
            return this?.fragments?.firstOrNull { it::class == itemPage.classType } as? BasePickupOrReceiveFragment
        }
    }
}
