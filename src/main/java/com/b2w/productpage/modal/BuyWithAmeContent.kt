/*
 * Renders the pay-with-Ame modal as an Epoxy list: a title, the product summary, one row per
 * payment option, and a button that opens the app-store deep link from the injected
 * PDPConfigHelper. The product model comes from the hosting BuyWithAmeActivity's lazily parsed
 * extra, so this fragment works only inside that activity.
 */
package com.b2w.productpage.modal

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.viewholder.PaymentOptionHolder_
import com.b2w.productpage.viewholder.dialogs.DialogTitleHolder_
import com.b2w.productpage.viewholder.dialogs.buywithame.BuyWithAmeProductHolder_
import com.b2w.uicomponents.HorizontalDividerHolder_
import com.b2w.uicomponents.PrimaryButtonHolder_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.utils.extensions.openDeeplink
import org.koin.android.ext.android.inject

class BuyWithAmeContent : Fragment() {

    internal val configHelper by inject<PDPConfigHelper>()

    /**
     * The cast throws ClassCastException if the fragment is attached to any other activity; it is
     * evaluated on first use, during model building.
     */
    private val mProduct by lazy {
        (
            activity as BuyWithAmeActivity
            ).content
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mEpoxyRV: EpoxyRecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_buy_with_ame_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mEpoxyRV = view.findViewById(R.id.epoxy_rv)

        // Row order here is display order; static rows use fixed ids, which Epoxy needs to be
        // unique within a build to diff rows.
        mEpoxyRV.withModels {
            DialogTitleHolder_()
                    .id("title")
                    .title("pagar com Ame é fácil e rápido!")
                    .addTo(this)
            SpacingHolder_()
                    .id("margin_title")
                    .height(15)
                    .addTo(this)
            BuyWithAmeProductHolder_()
                    .id("product")
                    .buyWithAmeProduct(mProduct)
                    .addTo(this)
            SpacingHolder_()
                    .id("margin_product")
                    .height(7)
                    .addTo(this)
            HorizontalDividerHolder_()
                    .id("divider_product")
                    .addTo(this)
            // Each option adds a row and a white spacer 2 high, both keyed by the option's icon so
            // each pair shares its suffix.
            for (paymentOption in mProduct.paymentOptions) {
                PaymentOptionHolder_()
                        .id("payment_options ${paymentOption.icon}")
                        .option(paymentOption)
                        .addTo(this)
                SpacingHolder_()
                        .id("payment_options_margin ${paymentOption.icon}")
                        .height(2)
                        .color(Color.WHITE)
                        .addTo(this)
            }
            HorizontalDividerHolder_()
                    .id("divider_payment_options")
                    .addTo(this)
            SpacingHolder_()
                    .id("spacing_button")
                    .height(50)
                    .addTo(this)
            PrimaryButtonHolder_()
                    .id("button")
                    .onClickListener {
                        // requireContext throws if the fragment has been detached by the time the
                        // button is clicked.
                        requireContext().openDeeplink(configHelper.amePlayStoreDeepLink)
                    }
                    .text("não tenho o app, baixar agora")
                    .addTo(this)
        }
    }
}
