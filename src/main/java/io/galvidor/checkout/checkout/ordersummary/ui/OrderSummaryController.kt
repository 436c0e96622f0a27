/*
 * Builds the Epoxy rows of the checkout order summary: a product title, the product rows, optional
 * delivery and virtual-delivery sections, then a payment title and one row per payment option.
 * Callers set the data with setupOrderSummary and toggle the product list with showAllProducts.
 * Both store state and request a rebuild, and buildModels reads that state. Clicks on "see all"
 * only go to the listener, so the expanded state changes only through showAllProducts.
 */
package io.galvidor.checkout.checkout.ordersummary.ui

import com.airbnb.epoxy.EpoxyController
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.ordersummary.ui.holder.OrderSummaryAddressHolder_
import io.galvidor.checkout.checkout.ordersummary.ui.holder.OrderSummaryPaymentTypeHolder_
import io.galvidor.checkout.checkout.ordersummary.ui.holder.OrderSummaryProductHolder_
import io.galvidor.checkout.checkout.ordersummary.ui.holder.OrderSummaryTitleHolder_
import io.galvidor.checkout.checkout.ordersummary.ui.holder.OrderSummaryVirtualDeliveryHolder_
import io.galvidor.checkout.checkout.shared.domain.model.Delivery
import io.galvidor.checkout.checkout.shared.domain.model.Line
import io.galvidor.checkout.checkout.shared.domain.model.PaymentOption
import io.galvidor.checkout.checkout.shared.domain.model.Summary
import io.galvidor.checkout.checkout.shared.domain.model.VirtualDelivery

class OrderSummaryController(
    private val orderSummaryListener: OrderSummaryListener
) : EpoxyController() {

    companion object {
        private const val ONE_PRODUCT = 1
    }

    /**
     * Starts collapsed. Only matters when there is more than one order line.
     */
    private var isExpanded = false
    /**
     * Stays null until setupOrderSummary runs, and buildModels adds nothing while it is null.
     */
    private var summary: Summary? = null

    /**
     * The call order sets the on-screen order of the rows. Each delivery section is added only
     * when deliverySection and the matching sub-object are non-null.
     */
    override fun buildModels() {
        summary?.let { summary ->
            setupProductTitle()
            setupProducts(summary.orderLines)
            summary.deliverySection?.delivery?.let { setupDelivery(it) }
            summary.deliverySection?.virtualDelivery?.let { setupVirtualDelivery(it) }
            setupPaymentTitle()
            setupPaymentOptions(summary.paymentOption)
        }
    }

    private fun setupProductTitle() {
        OrderSummaryTitleHolder_()
            .id("order_summary_product_title")
            .titleResource(R.string.order_summary_product_title)
            .addTo(this)
    }

    /**
     * With one line there is a single row with no see-all link, whatever isExpanded is. With three
     * lines collapsed, only the first line shows, with the link. With three lines expanded, all
     * three show. The list must not be empty, because the collapsed path reads first().
     */
    private fun setupProducts(orderLines: List<Line>) {
        when {
            orderLines.size == ONE_PRODUCT -> showCollapsedProductsList(orderLines)
            isExpanded -> showExpandedProductsList(orderLines)
            else -> showCollapsedProductsList(orderLines, true)
        }
    }

    private fun setupDelivery(delivery: Delivery) {
        delivery.title?.let {
            OrderSummaryTitleHolder_()
                .id("order_summary_address_title")
                .title(it)
                .addTo(this)
        }

        // Address and freight are set only when present, while recipientName is always passed
        // through.
        OrderSummaryAddressHolder_()
            .id("order_summary_address_holder")
            .apply {
                delivery.address?.let { address(it) }
                delivery.freight?.let { freight(it) }
            }
            .recipientName(delivery.recipientName)
            .addTo(this)
    }

    private fun setupVirtualDelivery(virtualDelivery: VirtualDelivery) {
        virtualDelivery.title?.let {
            OrderSummaryTitleHolder_()
                .id("order_summary_virtual_delivery_title")
                .title(it)
                .addTo(this)
        }

        OrderSummaryVirtualDeliveryHolder_()
            .id("order_summary_virtual_delivery_holder")
            .virtualDelivery(virtualDelivery)
            .addTo(this)
    }

    private fun setupPaymentTitle() {
        OrderSummaryTitleHolder_()
            .id("order_summary_payment_title")
            .titleResource(R.string.order_summary_payment_title)
            .addTo(this)
    }

    /**
     * Each id embeds the option's id so rows stay distinct, and options sharing an id would get
     * the same model id.
     */
    private fun setupPaymentOptions(paymentOptions: List<PaymentOption>) {
        if (paymentOptions.isNotEmpty()) {
            paymentOptions.forEach { paymentOption ->
                OrderSummaryPaymentTypeHolder_()
                    .id("order_summary_payment_type_holder_${paymentOption.id}")
                    .paymentOption(paymentOption)
                    .addTo(this)
            }
        }
    }

    private fun showCollapsedProductsList(
        orderLines: List<Line>,
        hasMoreProducts: Boolean = false
    ) {
        // The id ends in "_first", not an index, so switching to the expanded list replaces this
        // row's model rather than rebinding it.
        OrderSummaryProductHolder_()
            .id("order_summary_product_holder_${orderLines.first().id}_first")
            .product(orderLines.first())
            .showSeeAllProducts(hasMoreProducts)
            .expandedProducts(isExpanded)
            .onSeeAllProductsClick { orderSummaryListener.onShowAllProductsClick(it) }
            .addTo(this)
    }

    private fun showExpandedProductsList(orderLines: List<Line>) {
        // The index in the id keeps ids distinct even if line ids repeat. Only the last row gets
        // the see-all link, so with three lines, index 2 carries it.
        orderLines.forEachIndexed { index, line ->
            OrderSummaryProductHolder_()
                .id("order_summary_product_holder_${line.id}_$index")
                .product(line)
                // only the last of several products shows the collapse state
                .expandedProducts(isExpanded && index > 0 && index == orderLines.size - 1)
                .showSeeAllProducts(orderLines.size == index + 1)
                .onSeeAllProductsClick { orderSummaryListener.onShowAllProductsClick(it) }
                .addTo(this)
        }
    }

    /**
     * Replaces any earlier summary and rebuilds. The expanded state is kept.
     */
    fun setupOrderSummary(checkoutSummary: Summary) {
        summary = checkoutSummary
        requestModelBuild()
    }

    fun showAllProducts(show: Boolean) {
        isExpanded = show
        requestModelBuild()
    }

    /**
     * The Boolean comes from the product holder's click callback.
     */
    interface OrderSummaryListener {
        fun onShowAllProductsClick(show: Boolean)
    }
}
