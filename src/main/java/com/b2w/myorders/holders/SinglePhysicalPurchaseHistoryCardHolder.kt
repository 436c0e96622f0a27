/*
 * Keeps all of PhysicalPurchaseHistoryCardHolder's binding and only switches the inflated layout
 * to item_single_physical_purchase_history.
 */
package com.b2w.myorders.holders

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.myorders.R

@EpoxyModelClass
abstract class SinglePhysicalPurchaseHistoryCardHolder : PhysicalPurchaseHistoryCardHolder() {
    override fun getDefaultLayout(): Int = R.layout.item_single_physical_purchase_history
}
