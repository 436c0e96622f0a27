/*
 * Builds the expanded order summary list from a Summary. The list shows product lines first, then
 * the delivery and virtual delivery blocks. After them come a payment title, one holder per
 * payment option, and a footer with the freight price and the total. setupSummary stores the
 * Summary and requests a rebuild; until it has been called, buildModels adds nothing. The private
 * helpers add their holders to the same build, so they are only meant to run inside buildModels.
 */
package com.b2w.checkout.ui.completedorder

import com.airbnb.epoxy.EpoxyController
import com.b2w.checkout.R
import com.b2w.checkout.model.Delivery
import com.b2w.checkout.model.Summary
import com.b2w.checkout.model.VirtualDelivery
import com.b2w.checkout.ui.completedorder.holder.CompletedOrderFooterSummaryHolder_
import com.b2w.checkout.ui.ordersummary.holder.OrderSummaryAddressHolder_
import com.b2w.checkout.ui.ordersummary.holder.OrderSummaryPaymentTypeHolder_
import com.b2w.checkout.ui.ordersummary.holder.OrderSummaryProductHolder_
import com.b2w.checkout.ui.ordersummary.holder.OrderSummaryTitleHolder_
import com.b2w.checkout.ui.ordersummary.holder.OrderSummaryVirtualDeliveryHolder_
import com.b2w.checkout.model.Line
import com.b2w.checkout.model.PaymentOption

class CompletedOrderSummaryController : EpoxyController() {

    private var productSummary: Summary? = null

    fun setupSummary(summary: Summary) {
        productSummary = summary
        requestModelBuild()
    }

    override fun buildModels() {
        val summary = productSummary
        // Product model ids embed line.id, so each order line needs a distinct id for its model to
        // be unique in the list.
        summary?.let { productSummary ->

            productSummary.orderLines.forEach { line: Line ->
                OrderSummaryProductHolder_()
                    .id("order_summary_product_holder_${line.id}")
                    .product(line)
                    .backgroundColor(R.color.white)
                    .addTo(this)
            }

            // Delivery and virtual delivery are independent: both, either or neither may be added,
            // each only when deliverySection and that part are non-null.
            productSummary.deliverySection?.delivery?.let { delivery ->
                setupDelivery(delivery)
            }

            productSummary.deliverySection?.virtualDelivery?.let { virtualDelivery ->
                setupVirtualDelivery(virtualDelivery)
            }

            OrderSummaryTitleHolder_()
                .id("order_summary_payment_title")
                .titleResource(R.string.order_summary_payment_title)
                .addTo(this)

            // Payment ids use the list index, e.g. the second option gets
            // "order_summary_payment_type_holder_1".
            productSummary.paymentOption.forEachIndexed { index, paymentOption: PaymentOption ->
                OrderSummaryPaymentTypeHolder_()
                    .id("order_summary_payment_type_holder_$index")
                    .paymentOption(paymentOption)
                    .backgroundColor(R.color.white)
                    .addTo(this)
            }

            // Always added last, reading freight.price and total straight from the Summary.
            CompletedOrderFooterSummaryHolder_()
                .id("completed_order_footer_summary_holder")
                .freightPrice(productSummary.freight.price)
                .totalOrder(productSummary.total)
                .addTo(this)
        }
    }

    /**
     * The title holder is added only when delivery.title is non-null. The address holder is always
     * added, with address and freight set only when present.
     */
    private fun setupDelivery(delivery: Delivery) {
        delivery.title?.let {
            OrderSummaryTitleHolder_()
                .id("order_summary_address_title")
                .title(it)
                .addTo(this)
        }

        OrderSummaryAddressHolder_()
            .id("order_summary_address_holder")
            .apply { delivery.address?.let { address(it) } }
            .apply { delivery.freight?.let { freight(it) } }
            .backgroundColor(R.color.white)
            .recipientName(delivery.recipientName)
            .addTo(this)
    }

    /**
     * Follows the same pattern as setupDelivery: an optional title, then a holder that is always
     * added with the whole VirtualDelivery.
     */
    private fun setupVirtualDelivery(virtualDelivery: VirtualDelivery) {
        virtualDelivery.title?.let {
            OrderSummaryTitleHolder_()
                .id("order_summary_virtual_delivery_title")
                .title(it)
                .addTo(this)
        }

        OrderSummaryVirtualDeliveryHolder_()
            .id("order_summary_virtual_delivery_holder")
            .backgroundColor(R.color.white)
            .virtualDelivery(virtualDelivery)
            .addTo(this)
    }
}
