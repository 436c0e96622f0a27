/*
 * Freight option row that reuses BaseFreightRowHolder with a prime-specific layout and an
 * unchanged BaseHolder.
 */
package com.b2w.productpage.viewholder.freight

import com.b2w.productpage.R

abstract class PrimeFreightHolder : BaseFreightRowHolder<PrimeFreightHolder.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.item_freight_option_prime

    inner class Holder: BaseHolder()
}
