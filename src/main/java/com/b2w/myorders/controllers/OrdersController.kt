/*
 * Builds the order-list screen as Epoxy models. setComponents and setOrders replace their lists,
 * and setting showPagingLoading replaces the flag; each then requests a rebuild, and Epoxy then
 * calls buildModels. buildModels lays the screen out top to bottom: purchase-history cards, the
 * first alert, one card per order, and an optional loading row. Every click from the generated
 * holders goes to the OrdersControllerContract passed in at construction, so the host screen
 * handles each action.
 */
package com.b2w.myorders.controllers

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_
import com.b2w.dto.model.my_orders.AlertCard
import com.b2w.dto.model.my_orders.CardButton
import com.b2w.dto.model.my_orders.ConventionalOrderCard
import com.b2w.dto.model.my_orders.OrderCard
import com.b2w.dto.model.my_orders.OrderComponent
import com.b2w.dto.model.my_orders.PhysicalPurchaseHistoryCard
import com.b2w.dto.model.my_orders.SFSOrderCard
import com.b2w.myorders.R
import com.b2w.myorders.holders.AlertCardHolder_
import com.b2w.myorders.holders.ConventionalOrderHolder_
import com.b2w.myorders.holders.LoadingCardHolder_
import com.b2w.myorders.holders.PhysicalPurchaseHistoryCardHolder_
import com.b2w.myorders.holders.SFSOrderCardHolder_
import com.b2w.myorders.holders.SinglePhysicalPurchaseHistoryCardHolder_

class OrdersController(private val mListeners: OrdersControllerContract) : EpoxyController() {

    /**
     * The custom setter requests a rebuild on every assignment, even when the value does not
     * change, so the loading row appears or disappears on the next build.
     */
    var showPagingLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    private var mOrders: List<OrderCard> = arrayListOf()
    private var mComponents: List<OrderComponent> = arrayListOf()

    override fun buildModels() {
        val physicalPurchaseHistoryCardList = mComponents.filterIsInstance<PhysicalPurchaseHistoryCard>()
        // One history card gets its own standalone holder. Two or more are wrapped in a single
        // group. With none, nothing is added. This card's id is built from the card's string form.
        if (physicalPurchaseHistoryCardList.size == 1) {
            SinglePhysicalPurchaseHistoryCardHolder_()
                .id("Component" + physicalPurchaseHistoryCardList[0])
                .card(physicalPurchaseHistoryCardList[0])
                .onClick { card -> mListeners.onDeepLinkButtonClickListener(card) }
                .addTo(this)
        } else {
            // Children are added inside apply, before the group is added to the controller, so
            // they render inside the container_physical_purchase_history layout.
            if (physicalPurchaseHistoryCardList.isNotEmpty()) {
                // Several cards are grouped in one container; children go into the group before it is added
                GroupModel_()
                    .id("ComponentsContainer")
                    .layout(R.layout.container_physical_purchase_history)
                    .apply {
                        // Child ids use the list index, and they only need to be unique within
                        // this group.
                        physicalPurchaseHistoryCardList.forEachIndexed { i, purchaseHistoryCard ->
                            add(
                                PhysicalPurchaseHistoryCardHolder_()
                                    .id("Component$i")
                                    .card(purchaseHistoryCard)
                                    .onClick { card -> mListeners.onDeepLinkButtonClickListener(card) }
                            )
                        }
                    }
                    .addTo(this)
            }
        }
        // Only the first AlertCard among the components is shown, and any later ones are ignored.
        val alert = mComponents.filterIsInstance<AlertCard>().firstOrNull()
        if (alert != null) {
            AlertCardHolder_()
                .id("AlertComponent")
                .alert(alert)
                .onDeepLinkButtonClickListener { button -> mListeners.onDeepLinkButtonClickListener(button) }
                .onDismissAlertClickListener { card -> mListeners.onDismissAlertClickListener(card) }
                .addTo(this)
        }
        // Ids come from list position. For example, with three orders where the middle one has an
        // unknown type, models "Order0" and "Order2" are built. Each cast relies on the type
        // string matching the card's subclass, and a mismatch throws ClassCastException.
        mOrders.forEachIndexed { i, order ->
            when (order.type) {
                "CONVENTIONAL" -> ConventionalOrderHolder_()
                    .id("Order$i")
                    .order(order as ConventionalOrderCard)
                    .onCopyPixCodeButtonClickListener { button -> mListeners.onCopyPixCodeButtonClickListener(button) }
                    .onDeepLinkButtonClickListener { button -> mListeners.onDeepLinkButtonClickListener(button) }
                    .onBarcodeButtonClickListener { button -> mListeners.onBarcodeButtonClickListener(button) }
                    .onWebViewButtonClickListener { button -> mListeners.onWebViewButtonClickListener(button) }
                    .addTo(this)

                "SFS_ONGOING" -> SFSOrderCardHolder_()
                    .id("Order$i")
                    .order(order as SFSOrderCard)
                    .onSFSCardButtonClickListener { button -> mListeners.onSFSCardButtonClickListener(button) }
                    .addTo(this)
            }
        }
        // Added after the orders, so while paging the spinner sits below the last order.
        if (showPagingLoading) {
            LoadingCardHolder_()
                .id("paging")
                .addTo(this)
        }
    }

    /**
     * Replaces the previous list rather than appending to it.
     */
    fun setComponents(components: List<OrderComponent>) {
        mComponents = components
        requestModelBuild()
    }

    fun setOrders(orders: List<OrderCard>) {
        mOrders = orders
        requestModelBuild()
    }

    /**
     * Receives the card button or alert behind each tap, and a separate method is called for each
     * kind of action.
     */
    interface OrdersControllerContract {
        fun onCopyPixCodeButtonClickListener(cardButton: CardButton)
        fun onDeepLinkButtonClickListener(cardButton: CardButton)
        fun onBarcodeButtonClickListener(cardButton: CardButton)
        fun onWebViewButtonClickListener(cardButton: CardButton)
        fun onDismissAlertClickListener(alert: AlertCard)
        fun onSFSCardButtonClickListener(cardButton: CardButton)
    }
}
