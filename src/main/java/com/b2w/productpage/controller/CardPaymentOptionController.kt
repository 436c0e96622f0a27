/*
 * Epoxy controller that lays out one payment option as an optional cashback block, a fixed spacer,
 * a card grouping the installment rows, and an optional footer with spacers. setPaymentOption
 * stores the option and triggers the build, which reads the option unguarded.
 */
package com.b2w.productpage.controller

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_
import com.b2w.productpage.R
import com.b2w.productpage.model.paymentoptions.PaymentOption
import com.b2w.productpage.viewholder.PaymentInstallmentItemHolder_
import com.b2w.productpage.viewholder.paymentoptions.AmeCashbackOptionHolder_
import com.b2w.productpage.viewholder.paymentoptions.AmeTitleHolder_
import com.b2w.productpage.viewholder.paymentoptions.FooterPaymentOptionsHolder_
import com.b2w.uicomponents.SpacingHolder_

class CardPaymentOptionController : EpoxyController() {

    /**
     * Must be assigned through setPaymentOption before any build runs, or reading this lateinit
     * field throws.
     */
    lateinit var mPaymentOtion: PaymentOption

    override fun buildModels() {
        mPaymentOtion.cashback?.let { cashBack ->
            SpacingHolder_().id("ame_cashback_header_margin_top").height(16).addTo(this)
            cashBack.titles?.forEach {
                AmeTitleHolder_()
                    .id("ame_cashback_title${it.text}")
                    .ameTitle(it)
                    .addTo(this)
            }
            // The Ame icon shows on each cashback line only when the titles are null or empty, so
            // the icon stands in for a missing title header.
            cashBack.lines.forEach {
                AmeCashbackOptionHolder_()
                    .id("cashback_option$it")
                    .cashbackOption(it)
                    .showAmeIcon(cashBack.titles.isNullOrEmpty())
                    .overrideHorizontalMargin(true)
                    .horizontalMargin(16)
                    .addTo(this)
            }
        }

        // This spacer is added whether or not cashback exists, and it separates the installments
        // from whatever comes before them.
        SpacingHolder_().id("ame_cashback_header_margin_bottom").height(24).addTo(this)

        // All installment rows are nested in one GroupModel_ inflated from R.layout.card_view, so
        // they draw inside a single card.
        mPaymentOtion.items?.let { itemList ->
            val installmentsGroup = GroupModel_()
                .id("b2w_card_ame")
                .layout(R.layout.card_view)

            // The row background alternates by index: rows 0 and 2 get true, and rows 1 and 3 get
            // false.
            itemList.forEachIndexed { index, paymentInstallmentItem ->
                installmentsGroup.add(PaymentInstallmentItemHolder_()
                    .id("paymentOption$index")
                    .paymentOption(paymentInstallmentItem)
                    .itemBackground(index % 2 == 0)
                )
            }

            installmentsGroup.addTo(this)
        }

        // The footer text is framed by 16-unit spacers above and below, and all three models are
        // skipped when the footer is null.
        mPaymentOtion.footer?.let {footerText ->
            SpacingHolder_().id("footer_margin_top").height(16).addTo(this)

            FooterPaymentOptionsHolder_()
                .id("payment_option_footer")
                .text(footerText)
                .addTo(this)

            SpacingHolder_().id("footer_margin_bottom").height(16).addTo(this)
        }
    }

    fun setPaymentOption(paymentOption: PaymentOption) {
        mPaymentOtion = paymentOption
        requestModelBuild()
    }
}
