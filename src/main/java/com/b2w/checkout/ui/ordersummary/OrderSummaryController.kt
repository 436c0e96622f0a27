/*
 * Epoxy controller that builds the order summary list from a Summary. It emits, in order, a
 * products title, the product rows, the delivery and virtual-delivery sections when present, a
 * payments title and one row per payment option. Its state is summary and isExpanded.
 * setupOrderSummary and showAllProducts change that state and request a rebuild, and nothing is
 * built until a summary is set. When there is more than one product, only the first is shown, with
 * a see-all control, until expanded. Clicks on that control go to the listener, which is expected
 * to call showAllProducts.
 */
package com.b2w.checkout.ui.ordersummary

import com.airbnb.epoxy.EpoxyController
import com.b2w.checkout.R
import com.b2w.checkout.model.Delivery
import com.b2w.checkout.model.Line
import com.b2w.checkout.model.Summary
import com.b2w.checkout.model.VirtualDelivery
import com.b2w.checkout.ui.ordersummary.holder.orderSummaryAddressHolder
import com.b2w.checkout.ui.ordersummary.holder.orderSummaryPaymentTypeHolder
import com.b2w.checkout.ui.ordersummary.holder.orderSummaryProductHolder
import com.b2w.checkout.ui.ordersummary.holder.orderSummaryTitleHolder
import com.b2w.checkout.ui.ordersummary.holder.orderSummaryVirtualDeliveryHolder

class OrderSummaryController(private val orderSummaryListener: OrderSummaryListener) :
    EpoxyController() {

    /**
     * Stays null until setupOrderSummary is called, and buildModels emits no rows while it is
     * null.
     */
    private var summary: Summary? = null
    /**
     * Changed only by showAllProducts, and kept when a new summary arrives.
     */
    private var isExpanded = false

    companion object {
        private const val ONE_PRODUCT = 1
    }

    override fun buildModels() {
        summary?.let {
            orderSummaryTitleHolder {
                id("order_summary_product_title")
                titleResource(R.string.order_summary_product_title)
            }

            setupProducts(it.orderLines)

            // The delivery and virtual-delivery sections are independent, so one summary can show
            // both, one or neither.
            it.deliverySection?.let { deliverySection ->
                deliverySection.delivery?.let { delivery ->
                    setupDelivery(delivery)
                }
            }

            it.deliverySection?.let { deliverySection ->
                deliverySection.virtualDelivery?.let { virtualDelivery ->
                    setupVirtualDelivery(virtualDelivery)
                }
            }

            orderSummaryTitleHolder {
                id("order_summary_payment_title")
                titleResource(R.string.order_summary_payment_title)
            }

            if (it.paymentOption.isNotEmpty()) {
                it.paymentOption.forEach { option ->
                    orderSummaryPaymentTypeHolder {
                        // Each id includes the option id, so rows get distinct stable ids only if
                        // the option ids are unique.
                        id("order_summary_payment_type_holder_${option.id}")
                        paymentOption(option)
                    }
                }
            }
        }
    }

    private fun setupProducts(orderLines: List<Line>) {
        // For example, 1 line gives one row without see-all; 3 lines collapsed give the first row
        // with see-all; 3 lines expanded give all three. An empty list that is not expanded
        // reaches first() and throws NoSuchElementException.
        if (orderLines.size == ONE_PRODUCT) {
            showCollapsedProductsList(orderLines)
        } else if (isExpanded) {
            showExpandedProductsList(orderLines)
        } else {
            showCollapsedProductsList(orderLines, true)
        }
    }

    private fun setupDelivery(delivery: Delivery) {
        delivery.title?.let {
            orderSummaryTitleHolder {
                id("order_summary_address_title")
                title(it)
            }
        }

        // Address and freight are set only when they are non-null; otherwise the model keeps its
        // own defaults.
        orderSummaryAddressHolder {
            id("order_summary_address_holder")
            delivery.address?.let {
                address(it)
            }
            delivery.freight?.let {
                freight(it)
            }
            recipientName(delivery.recipientName)
        }
    }

    private fun setupVirtualDelivery(virtualDelivery: VirtualDelivery) {
        virtualDelivery.title?.let {
            orderSummaryTitleHolder {
                id("order_summary_virtual_delivery_title")
                title(it)
            }
        }

        orderSummaryVirtualDeliveryHolder {
            id("order_summary_virtual_delivery_holder")
            virtualDelivery(virtualDelivery)
        }
    }

    private fun showCollapsedProductsList(
        orderLines: List<Line>,
        hasMoreProducts: Boolean = false
    ) {
        orderSummaryProductHolder {
            // The "_first" suffix keeps this id distinct from the expanded rows, whose ids end in
            // an index.
            id("order_summary_product_holder_" + orderLines.first().id + "_first")
            product(orderLines.first())
            showSeeAllProducts(hasMoreProducts)
            // On the multi-product path this is always false; on the single-product path it is the
            // current isExpanded value.
            expandedProducts(isExpanded)
            onSeeAllProductsClick(orderSummaryListener::onShowAllProductsClick)
        }
    }

    private fun showExpandedProductsList(orderLines: List<Line>) {
        orderLines.forEachIndexed { index, orderLine ->
            orderSummaryProductHolder {
                id("order_summary_product_holder_" + orderLine.id + "_" + index)
                product(orderLine)
                // Only the last row is marked expanded, and never when it is index 0; for 3 lines,
                // indices 0 and 1 get false and index 2 gets true.
                expandedProducts(isExpanded && index > 0 && index == orderLines.size.minus(1))
                // Only the last row shows the control, so the collapse toggle sits below the full
                // list.
                showSeeAllProducts(orderLines.size == index + 1)
                onSeeAllProductsClick(orderSummaryListener::onShowAllProductsClick)
            }
        }
    }

    /**
     * Replaces the whole summary and rebuilds; the expanded state is kept from before.
     */
    fun setupOrderSummary(checkoutSummary: Summary) {
        summary = checkoutSummary
        requestModelBuild()
    }

    /**
     * Called with the flag from the listener to collapse or expand the products, then rebuilds the
     * list.
     */
    fun showAllProducts(show: Boolean) {
        isExpanded = show
        requestModelBuild()
    }

    interface OrderSummaryListener {
        fun onShowAllProductsClick(show: Boolean)
    }
}
