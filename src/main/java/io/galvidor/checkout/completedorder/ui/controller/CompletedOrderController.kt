/*
 * Builds the rows of the screen shown after an order is placed, from one stored order plus flags
 * for summary expansion and rating state. setOrder stores the order and works out whether the
 * search footer may appear. setupNPSVote and the summary row's toggle change flags. Each of these
 * then requests a rebuild, and buildModels reads all this state to emit rows in a fixed sequence.
 * Row clicks go to the contract given at construction, except the summary expand toggle, which is
 * handled here, and nothing is emitted until setOrder has run.
 */
package io.galvidor.checkout.completedorder.ui.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.controller.render.renderImage
import com.b2w.spacey.model.SpaceyImage
import io.galvidor.checkout.checkout.shared.domain.model.BankSlip
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderAmeComponentHolder_
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderBankSlipDetailsHolder_
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderDetailsHolder_
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderFooterHolder_
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderFooterSearchHolder_
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderHeaderHolder_
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderNpsCompleteHolder_
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderNpsHolder_
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderPixHolder_
import io.galvidor.checkout.completedorder.ui.holder.CompletedOrderSummaryHolder_

class CompletedOrderController(private val contract: CompletedOrderControllerContract) : EpoxyController() {

    /**
     * Stays null until setOrder is called, and while it is null buildModels adds no rows at all.
     */
    private var checkoutOrder: CheckoutOrder? = null
    /**
     * Kept across rebuilds, so the summary row stays expanded or collapsed when another state
     * change triggers a new build.
     */
    private var orderSumaryHolderExpanded = false

    /**
     * Derived in setOrder: true only when the order's eBitDeeplink is neither null nor blank, e.g.
     * a deeplink of "  " leaves it false.
     */
    private var shouldShowEbit = false
    /**
     * alreadyVoted hides the rating row and completeVoted shows the completion row; setupNPSVote
     * always sets both to the same value, so with the component enabled exactly one of the two
     * rows appears.
     */
    private var alreadyVoted = false
    private var completeVoted = false

    /**
     * Callbacks the host supplies for user actions on the rows; the summary expand toggle is not
     * routed through here.
     */
    interface CompletedOrderControllerContract {
        fun onAmeLinkToPlaystoreClick()
        fun onFidelityProgramClick(fidelityProgramUrl: String)
        fun onEBITSearchClick(eBitDeeplink: String?)
        fun onBannerClick(banner: SpaceyImage)
        fun onGoToBarcodeButtonClick(url: String)
        fun onCopyBarcodeLabelButtonClick(bankslip: BankSlip)
        fun onNPSVoteClick(voteValue: Int)
        fun onCompletedOrderInfoClick()
    }

    /**
     * Emits rows in this sequence: details, optional pix, headers, optional bank slip, optional
     * ame, summary, banners, rating or completion, footer, optional search footer. Ids are fixed
     * strings or index-based, so Epoxy can match rows between builds.
     */
    override fun buildModels() {
        checkoutOrder?.let { order ->

            CompletedOrderDetailsHolder_().apply {
                id("order_number_and_customer_email_holder")
                orderNumber(order.id)
                customerEmail(order.summary.customerEmail)
            }.addTo(this)

            order.pix?.let {
                CompletedOrderPixHolder_().apply {
                    id("completed_order_pix_holder")
                    pix(it)
                }.addTo(this)
            }

            // Ids use the list position rather than the title, so repeated titles still get
            // distinct ids, e.g. two headers become completed_order_header_0 and
            // completed_order_header_1.
            order.header.forEachIndexed { index, title ->
                CompletedOrderHeaderHolder_().apply {
                    id("completed_order_header_$index")
                    title(title)
                }.addTo(this)
            }

            order.bankSlip?.let {
                CompletedOrderBankSlipDetailsHolder_().apply {
                    id("completed_order_bank_slip_details_holder")
                    bankSlip(it)
                    onGoToBarcodeButtonClick { contract.onGoToBarcodeButtonClick(it) }
                    onCopyBarcodeLabelButtonClick { contract.onCopyBarcodeLabelButtonClick(it) }
                }.addTo(this)
            }

            // The ame row needs both the config flag and a non-null ame on the order; either one
            // missing skips the row.
            if (CheckoutConfigHelper.AME_COMPONENT_ENABLED) {
                order.ame?.let {
                    CompletedOrderAmeComponentHolder_().apply {
                        id("completed_order_ame_component")
                        ame(it)
                        onAmeLinkToPlaystoreClick { contract.onAmeLinkToPlaystoreClick() }
                        loyaltyProgram(order.loyaltyProgram)
                        onFidelityProgramClick { contract.onFidelityProgramClick(it) }
                    }.addTo(this)
                }
            }

            CompletedOrderSummaryHolder_().apply {
                id("completed_order_summary_holder")
                summary(order.summary)
                summaryPreview(order.summaryPreview)
                expanded(orderSumaryHolderExpanded)
                // The toggle reports the new expanded state. Storing it before requesting a
                // rebuild lets the next build pass it back in through expanded, so the row keeps
                // that state.
                expandedOrHideOrderSummaryClick {
                    orderSumaryHolderExpanded = it
                    requestModelBuild()
                }
            }.addTo(this)

            // Banners are added through the Spacey render helper rather than a holder, each with 0
            // top and 16 bottom margin; a null list adds none.
            order.bannerList?.forEach { banner ->
                renderImage(
                    component = banner,
                    margins = SpaceyMargins(topMargin = 0, bottomMargin = 16),
                    onImageClickListener = {
                        contract.onBannerClick(banner)
                    }
                )
            }

            // With the flag on and no vote recorded, only the rating row appears; after
            // setupNPSVote(true), it is replaced by the completion row below.
            if (!alreadyVoted && CheckoutConfigHelper.NPS_COMPONENT_ENABLED) {
                CompletedOrderNpsHolder_().apply {
                    id("completed_order_nps_holder")
                    onRatingChanged { contract.onNPSVoteClick(it) }
                }.addTo(this)
            }

            if (completeVoted && CheckoutConfigHelper.NPS_COMPONENT_ENABLED) {
                CompletedOrderNpsCompleteHolder_().apply {
                    id("completed_order_nps_complete_holder")
                }.addTo(this)
            }

            CompletedOrderFooterHolder_().apply {
                id("completed_order_footer_holder")
                onCompletedOrderInfoClick { contract.onCompletedOrderInfoClick() }
            }.addTo(this)

            // The click passes the deeplink of the order captured in this build, which may still
            // be null when the contract receives it.
            if (CheckoutConfigHelper.EBIT_COMPONENT_ENABLED && shouldShowEbit) {
                CompletedOrderFooterSearchHolder_().apply {
                    id("completed_order_footer_search_holder")
                    onEBITSearchClick { contract.onEBITSearchClick(order.eBitDeeplink) }
                }.addTo(this)
            }
        }
    }

    /**
     * Replacing the order leaves the expansion and vote flags as they were.
     */
    fun setOrder(order: CheckoutOrder) {
        this.checkoutOrder = order
        shouldShowEbit = !order.eBitDeeplink.isNullOrBlank()
        requestModelBuild()
    }

    /**
     * Passing false hides the completion row and brings the rating row back.
     */
    fun setupNPSVote(vote: Boolean) {
        alreadyVoted = vote
        completeVoted = vote
        requestModelBuild()
    }
}
