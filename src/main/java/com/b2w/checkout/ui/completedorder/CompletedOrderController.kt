/*
 * Builds the completed-order screen as an Epoxy list from a CheckoutOrder and two flags, and
 * passes every user action to a CompletedOrderControllerContract. Each setup method stores its
 * input and calls requestModelBuild, so buildModels later rebuilds the whole list from the current
 * fields. Nothing is shown until setupCheckoutOrder has been called. The summary's expanded state
 * is kept here, not in its holder, so it survives rebuilds. Optional sections appear only when
 * their order data is present and, for AME, NPS and eBit, when the matching CheckoutConfigHelper
 * flag is on.
 */
package com.b2w.checkout.ui.completedorder

import com.airbnb.epoxy.EpoxyController
import com.b2w.checkout.model.BankSlip
import com.b2w.checkout.model.CheckoutOrder
import com.b2w.checkout.ui.completedorder.holder.CompletedOrderAmeComponentHolder_
import com.b2w.checkout.ui.completedorder.holder.CompletedOrderBankSlipDetailsHolder_
import com.b2w.checkout.ui.completedorder.holder.CompletedOrderDetailsHolder_
import com.b2w.checkout.ui.completedorder.holder.CompletedOrderFooterHolder_
import com.b2w.checkout.ui.completedorder.holder.CompletedOrderFooterSearchHolder_
import com.b2w.checkout.ui.completedorder.holder.CompletedOrderNpsHolder_
import com.b2w.checkout.ui.completedorder.holder.CompletedOrderPixHolder_
import com.b2w.checkout.ui.completedorder.holder.CompletedOrderSummaryHolder_
import com.b2w.checkout.utils.CheckoutConfigHelper

class CompletedOrderController(
    private val contract: CompletedOrderControllerContract
) : EpoxyController() {

    /**
     * The summary holder's click callback writes this, and each build reads it back, so the
     * expanded state does not reset on every rebuild.
     */
    private var orderSumaryHolderExpanded = false

    /**
     * Once true, the NPS holder is left out of the list on every later build.
     */
    private var alreadyVoted: Boolean = false
    private var checkoutOrder: CheckoutOrder? = null
    /**
     * Records only whether a usable deeplink exists; the link passed to the contract is read from
     * the order when the user clicks.
     */
    private var shouldShowEbit: Boolean = false

    fun setupCheckoutOrder(checkoutOrder: CheckoutOrder) {
        this.checkoutOrder = checkoutOrder
        requestModelBuild()
    }

    fun setupNPSVote(vote: Boolean) {
        alreadyVoted = vote
        requestModelBuild()
    }

    fun setupEbitComponent(eBitDeeplink: String?) {
        // Null, empty and whitespace-only links all give false, e.g. " " hides the eBit footer.
        shouldShowEbit = eBitDeeplink.isNullOrBlank().not()
        requestModelBuild()
    }

    override fun buildModels() {
        // Copied to a local val so the null check smart-casts; the mutable property itself could
        // not be smart-cast.
        val order = checkoutOrder
        if (order != null) {

            // Always added first when an order exists. Every model gets a fixed string id so Epoxy
            // can match models across rebuilds.
            CompletedOrderDetailsHolder_()
                .id("order_number_and_customer_email_holder")
                .orderNumber(order.id)
                .customerEmail(order.summary.customerEmail)
                .addTo(this)

            order.pix?.let {
                CompletedOrderPixHolder_()
                    .id("completed_order_pix_holder")
                    .pix(it)
                    .addTo(this)
            }

            order.bankSlip?.let {
                CompletedOrderBankSlipDetailsHolder_()
                    .id("completed_order_bank_slip_details_holder")
                    .bankSlip(it)
                    .onGoToBarcodeButtonClick { barcode -> contract.onGoToBarcodeButtonClick(barcode) }
                    .onCopyBarcodeLabelButtonClick { bankslip -> contract.onCopyBarcodeLabelButtonClick(bankslip) }
                    .addTo(this)
            }

            // The AME block needs both the config flag and a non-null order.ame.
            if (CheckoutConfigHelper.AME_COMPONENT_ENABLED) {
                order.ame?.let {
                    CompletedOrderAmeComponentHolder_()
                        .id("completed_order_ame_component")
                        .ame(it)
                        .onAmeLinkToPlaystoreClick { contract.onAmeLinkToPlaystoreClick() }
                        .addTo(this)
                }
            }

            CompletedOrderSummaryHolder_()
                .id("completed_order_summary_holder")
                .summary(order.summary)
                .expanded(orderSumaryHolderExpanded)
                .expandedOrHideOrderSummaryClick {
                    // The holder reports the new state; storing it and then rebuilding redraws the
                    // summary with expanded set to that value.
                    orderSumaryHolderExpanded = it
                    requestModelBuild()
                }
                .addTo(this)

            // Hidden once setupNPSVote(true) has been called, or whenever the config flag is off.
            if (!alreadyVoted && CheckoutConfigHelper.NPS_COMPONENT_ENABLED) {
                CompletedOrderNpsHolder_()
                    .id("completed_order_nps_holder")
                    .onRatingChanged { rating ->
                        contract.onNPSVoteClick(rating)
                    }.addTo(this)
            }

            CompletedOrderFooterHolder_()
                .id("completed_order_footer_holder")
                .onCompletedOrderInfoClick { contract.onCompletedOrderInfoClick() }
                .addTo(this)

            // Needs both the config flag and a non-blank deeplink from setupEbitComponent.
            if (CheckoutConfigHelper.EBIT_COMPONENT_ENABLED && shouldShowEbit) {
                // The click sends checkoutOrder's eBitDeeplink as it is at click time, not the
                // string given to setupEbitComponent.
                CompletedOrderFooterSearchHolder_()
                    .id("completed_order_footer_search_holder")
                    .onEBITSearchClick { contract.onEBITSearchClick(checkoutOrder?.eBitDeeplink) }
                    .addTo(this)
            }
        }
    }

    /**
     * Implemented by the host screen to handle the actions. The controller only forwards the
     * arguments each holder supplies.
     */
    interface CompletedOrderControllerContract {
        fun onAmeLinkToPlaystoreClick()
        fun onGoToBarcodeButtonClick(href: String)
        fun onCopyBarcodeLabelButtonClick(bankSlip: BankSlip)
        fun onCompletedOrderInfoClick()
        fun onEBITSearchClick(deeplink: String?)
        fun onNPSVoteClick(rating: Int)
    }
}
