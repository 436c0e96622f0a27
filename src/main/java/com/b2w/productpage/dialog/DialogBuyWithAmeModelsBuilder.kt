/*
 * Fills an Epoxy controller with the buy-with-Ame dialog rows in display order: a title, the
 * product, one row per payment option, and a download button. It is invoked with a controller and
 * reads the product from the content fragment it was given, so that product must be set before
 * models are built.
 */
package com.b2w.productpage.dialog

import android.graphics.Color
import com.airbnb.epoxy.EpoxyController
import com.b2w.droidwork.extensions.openDeeplink
import com.b2w.productpage.utils.PDPConfigHelper
import com.b2w.productpage.viewholder.PaymentOptionHolder_
import com.b2w.productpage.viewholder.dialogs.DialogTitleHolder_
import com.b2w.productpage.viewholder.dialogs.buywithame.BuyWithAmeProductHolder_
import com.b2w.uicomponents.HorizontalDividerHolder_
import com.b2w.uicomponents.PrimaryButtonHolder_
import com.b2w.uicomponents.SpacingHolder_

// Builds the epoxy models shown in the buy-with-Ame dialog.
internal class DialogBuyWithAmeModelsBuilder(
    private val content: DialogBuyWithAmeContent
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        with(controller) {
            DialogTitleHolder_().id("title").title("pagar com Ame é fácil e rápido!")
                .addTo(controller)

            SpacingHolder_().id("margin_title").height(15).addTo(controller)

            BuyWithAmeProductHolder_().id("product").buyWithAmeProduct(content.mProduct)
                .addTo(controller)

            SpacingHolder_().id("margin_product").height(7).addTo(controller)

            HorizontalDividerHolder_().id("divider_product").addTo(controller)

            // Each payment option adds an option row followed by a thin white spacer. An empty
            // list leaves the two dividers next to each other.
            for (item in content.mProduct.paymentOptions) {
                // Ids embed the option icon, so the option row and its spacer get distinct ids for
                // each different icon.
                PaymentOptionHolder_().id("payment_options ${item.icon}").option(item)
                    .addTo(controller)

                SpacingHolder_().id("payment_options_margin ${item.icon}").height(2).color(Color.WHITE)
                    .addTo(controller)
            }

            HorizontalDividerHolder_().id("divider_payment_options").addTo(controller)

            SpacingHolder_().id("spacing_button").height(50).addTo(controller)

            PrimaryButtonHolder_().id("button").text("não tenho o app, baixar agora")
                .onClickListener {
                    // The context is fetched at click time, so this throws if the fragment is no
                    // longer attached.
                    content.requireContext()
                        .openDeeplink(PDPConfigHelper.AME_PLAYSTORE_DEEPLINK)
                }.addTo(controller)
        }
    }
}
