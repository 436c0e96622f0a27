/*
 * Builds the rows of the expanded order summary from a stored Summary and SummaryPreview:
 * products, physical delivery, virtual delivery, payment title and options, then a footer with
 * freight, total and coupon. setupSummaries stores both values and requests a rebuild; until it is
 * called nothing is emitted. The two private helpers add the delivery rows during the same build,
 * right after the products.
 */
package io.galvidor.checkout.completedorder.ui.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.uicomponents.summarypreview.model.SummaryPreview
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.ordersummary.ui.holder.OrderSummaryAddressHolder_
import io.galvidor.checkout.checkout.ordersummary.ui.holder.OrderSummaryPaymentTypeHolder_
import io.galvidor.checkout.checkout.ordersummary.ui.holder.OrderSummaryProductHolder_
import io.galvidor.checkout.checkout.ordersummary.ui.holder.OrderSummaryTitleHolder_
import io.galvidor.checkout.checkout.ordersummary.ui.holder.OrderSummaryVirtualDeliveryHolder_
import io.galvidor.checkout.checkout.shared.domain.model.Delivery
import io.galvidor.checkout.checkout.shared.domain.model.Summary
import io.galvidor.checkout.checkout.shared.domain.model.VirtualDelivery
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderFooterSummaryHolder_

class CompletedOrderSummaryController : EpoxyController() {

    /**
     * Null until setupSummaries runs; while null, buildModels adds no rows.
     */
    private var productSummary: Summary? = null
    private var productSummaryPreview: SummaryPreview? = null

    override fun buildModels() {
        productSummary?.let {

            // Each product row's id is built from that product's own id, and every row is drawn on
            // a white background.
            it.orderLines.forEach { product ->
                OrderSummaryProductHolder_().apply {
                    id("order_summary_product_holder_${product.id}")
                    product(product)
                    backgroundColor(R.color.white)
                }.addTo(this)
            }

            // Physical and virtual delivery are independent: either, both or neither may appear,
            // each skipped when the section or its entry is null.
            it.deliverySection?.delivery?.let { delivery ->
                setupDelivery(delivery)
            }

            it.deliverySection?.virtualDelivery?.let { virtualDelivery ->
                setupVirtualDelivery(virtualDelivery)
            }

            OrderSummaryTitleHolder_().apply {
                id("order_summary_payment_title")
                titleResource(R.string.order_summary_payment_title)
            }.addTo(this)

            // Payment rows are keyed by position, e.g. the second option gets
            // order_summary_payment_type_holder_1.
            it.paymentOption.forEachIndexed { index, paymenOption ->
                OrderSummaryPaymentTypeHolder_().apply {
                    id("order_summary_payment_type_holder_$index")
                    paymentOption(paymenOption)
                    backgroundColor(R.color.white)
                }.addTo(this)
            }

            CompletedOrderFooterSummaryHolder_().apply {
                id("completed_order_footer_summary_holder")
                freightPrice(it.freight.price)
                totalOrder(it.total)
                // Because setupSummaries sets both fields together, the preview is present
                // whenever this block runs.
                couponUsed(productSummaryPreview?.getCouponCompletedOrderSummary())
            }.addTo(this)
        }
    }

    private fun setupDelivery(delivery: Delivery) {
        delivery.title?.let {
            OrderSummaryTitleHolder_().apply {
                id("order_summary_address_title")
                title(it)
            }.addTo(this)
        }

        // The address row is added whenever a delivery exists; a null address or freight only
        // skips that setter, so the row is still shown.
        OrderSummaryAddressHolder_().apply {
            id("order_summary_address_holder")
            delivery.address?.let { address(it) }
            delivery.freight?.let { freight(it) }
            backgroundColor(R.color.white)
            recipientName(delivery.recipientName)
        }.addTo(this)
    }

    private fun setupVirtualDelivery(virtualDelivery: VirtualDelivery) {
        // The title row is optional, but the virtual delivery row itself is always added once this
        // helper runs.
        virtualDelivery.title?.let {
            OrderSummaryTitleHolder_().apply {
                id("order_summary_virtual_delivery_title")
                title(it)
            }.addTo(this)
        }
        OrderSummaryVirtualDeliveryHolder_().apply {
            id("order_summary_virtual_delivery_holder")
            backgroundColor(R.color.white)
            virtualDelivery(virtualDelivery)
        }.addTo(this)
    }

    /**
     * Replaces both stored values at once and triggers a rebuild, so the summary and preview are
     * never out of step.
     */
    fun setupSummaries(
        summary: Summary,
        summaryPreview: SummaryPreview
    ) {
        this.productSummary = summary
        this.productSummaryPreview = summaryPreview
        requestModelBuild()
    }
}
