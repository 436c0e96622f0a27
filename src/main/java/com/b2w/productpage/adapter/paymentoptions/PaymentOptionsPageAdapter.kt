/*
 * Pages payment options in a ViewPager2. setItems replaces the backing list and refreshes every
 * page. Each page becomes a card fragment for a fixed set of option ids, or a slip fragment for
 * any other id. Stable item ids combine the option id's hash with the position, and containsItem
 * checks those ids against the current list.
 */
package com.b2w.productpage.adapter.paymentoptions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.b2w.productpage.fragment.paymentoptions.PaymentOptionCardFragment
import com.b2w.productpage.fragment.paymentoptions.PaymentOptionSlipFragment
import com.b2w.productpage.model.paymentoptions.PaymentOption

class PaymentOptionsPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val items: MutableList<PaymentOption> = mutableListOf()

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long = itemIdOf(position)

    /**
     * Linear scan over current positions; because the position is part of the id, an option that
     * moved to another index no longer matches its old id.
     */
    override fun containsItem(itemId: Long): Boolean = items.indices.any { itemIdOf(it) == itemId }

    /**
     * Upper 32 bits carry the option id's hash and lower 32 the position, e.g. hash 5 at position
     * 2 gives (5 shl 32) or 2 = 21474836482.
     */
    private fun itemIdOf(position: Int): Long =
        (items[position].id.hashCode().toLong() shl 32) or position.toLong()

    /**
     * The new fragment receives only the position; the option id just decides which fragment kind
     * is built.
     */
    override fun createFragment(position: Int): Fragment =
        when (items[position].id) {
            "WALLET",
            "BPAY",
            "CREDIT_CARD",
            "CARTAO_ACOM_VISA",
            "CARTAO_SHOP_VISA",
            "CARTAO_SHOP_MASTERCARD",
            "CARTAO_ACOM_MASTERCARD",
            "CARTAO_SUBA_VISA",
            "CARTAO_VISA",
            "CARTAO_SUBA_MASTERCARD" -> PaymentOptionCardFragment.newInstance(position)

            else -> PaymentOptionSlipFragment.newInstance(position)
        }

    fun setItems(paymentOption: List<PaymentOption>) {
        items.clear()
        items.addAll(paymentOption)
        notifyDataSetChanged()
    }
}
