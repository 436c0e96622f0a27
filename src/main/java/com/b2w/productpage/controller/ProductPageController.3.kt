package com.b2w.productpage.controller

import android.graphics.Color
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.viewholder.CardNavigationButtonHolderModel_
import com.b2w.productpage.viewholder.HorizontalDividerV3Holder_
import com.b2w.productpage.viewholder.PaymentOptionHolder_
import com.b2w.productpage.viewholder.PaymentOptionsHolder_
import com.b2w.productpage.viewholder.ProgressiveDiscountHolder_
import com.b2w.productpage.viewholder.freight.WarningTextHolder_
import com.b2w.productpage.viewholder.paymentoptions.AmeCashbackHolder_
import com.b2w.productpage.viewholder.paymentoptions.AmeCashbackOptionHolder_
import com.b2w.productpage.viewholder.paymentoptions.AmeTitleHolder_
import com.b2w.productpage.viewholder.paymentoptions.AmeTurboHolder_
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.uicomponents.HorizontalDividerHolder_
import com.b2w.uicomponents.ProgressIndicatorHolder_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.edittext.AlertTextHolder_
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

/**
 * Builds the payment and freight cards of the product page as Epoxy groups. Clicks are forwarded
 * to productPageListener, and feature flags come from configHelper.
 */
class ProductPageController constructor(
    private val productPageListener: ProductPageListener,
    private val configHelper: PDPConfigHelper,
    private val accountSessionManager: AccountSessionManager
) : EpoxyController(), ISpaceyController {

    /**
     * Must be assigned before the first model build; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mProduct: Product

    /**
     * Null means no freight content is shown, only the input or unavailable alert.
     */
    private var mFreightOptions: FreightOptions? = null
    private var mFreightAlertText: String? = null

    /**
     * Rendering checks these in order: shouldIgnoreFreight, then isLoadingFreight, then
     * hasFreightError.
     */
    private var isLoadingFreight = false
    private var hasFreightError = false
    private var shouldIgnoreFreight = false

    private fun renderPaymentOptions() {
        val offer = mProduct.offer
        // Without an offer the payment section is not rendered at all, not even the navigation
        // button.
        if (offer != null) {
            // Children are shown in the order they are added, so the add calls below set the
            // on-screen order.
            GroupModel_().apply {
                id("payment_options_group")
                layout(R.layout.payment_options_group)

                add(
                    SpacingHolder_()
                        .id("payment_options_top_margin")
                        .height(16)
                        .color(Color.WHITE)
                )

                add(
                    PaymentOptionsHolder_()
                        .id("product_payment_options")
                        .offer(offer)
                )

                // Each option's id is built from its icon, so icons must be distinct among the
                // offer's payment options for Epoxy to tell the rows apart when diffing.
                offer.paymentOption.forEach {
                    add(
                        PaymentOptionHolder_()
                            .id("payment_option" + it.icon)
                            .option(it)
                            .brandCardEnabled(configHelper.showBrandCardEnabled)
                    )
                }

                add(
                    SpacingHolder_()
                        .id("payment_option_bottom_margin")
                        .height(16)
                        .color(Color.WHITE)
                )

                // The progressive discount block and its 16 spacing appear only when the offer
                // carries an alert.
                offer.alert?.let { alert ->
                    add(
                        ProgressiveDiscountHolder_()
                            .id("progressive_discount")
                            .progressiveDiscountAlert(alert)
                            .progressiveDiscountTooltipClickListener(
                                productPageListener::onProgressiveDiscountTooltipClick
                            )
                    )

                    add(
                        SpacingHolder_()
                            .id("progressive_discount_bottom_margin")
                            .height(16)
                            .color(Color.WHITE)
                    )
                }
                // A null cashback adds nothing; a present one yields either the turbo group or the
                // plain AmeCashbackHolder, never both.
                offer.cashback?.let { cashback ->
                    // Logged-in users with a cashback tier get the Ame turbo group
                    if (configHelper.turboAmeEnabled &&
                        accountSessionManager.isLogged &&
                        !cashback.tier.isNullOrEmpty()
                    ) {
                        add(
                            GroupModel_().apply {
                                id("ame_cashback_group")
                                layout(R.layout.ame_cashback_group)

                                add(
                                    SpacingHolder_()
                                        .id("ame_cashback_top_margin")
                                        .height(16)
                                        .color(Color.WHITE)
                                )

                                // Title ids are keyed on the title text, so titles in one cashback
                                // need distinct texts.
                                cashback.titles?.forEach {
                                    add(
                                        AmeTitleHolder_()
                                            .id("ame_cashback_title" + it.text)
                                            .ameTitle(it)
                                            .onReadMoreClickListener(
                                                productPageListener::onAmeTitleReadMoreClick
                                            )
                                            .apply {
                                                // The outer condition already required a non-empty
                                                // tier, so here the tier is always applied; the let
                                                // only unwraps the nullable type.
                                                cashback.tier?.let {
                                                    tier(it)
                                                }
                                            }
                                    )
                                }

                                // The Ame icon goes on the first line only when no title shows it
                                cashback.lines.forEachIndexed { index, option ->
                                    add(
                                        AmeCashbackOptionHolder_()
                                            .id("cashback_option" + option)
                                            .cashbackOption(option)
                                            .showAmeIcon(
                                                cashback.titles.isNullOrEmpty() && index == 0
                                            )
                                    )
                                }

                                add(
                                    SpacingHolder_()
                                        .id("ame_cashback_bottom_margin")
                                        .height(16)
                                        .color(Color.WHITE)
                                )

                                add(
                                    HorizontalDividerHolder_()
                                        .id("divider_ame_option")
                                )

                                add(
                                    SpacingHolder_()
                                        .id("ame_turbo_top_margin")
                                        .height(16)
                                        .color(Color.WHITE)
                                )

                                // The footer becomes the turbo message, and the tier is passed
                                // just as for the titles above.
                                add(
                                    AmeTurboHolder_()
                                        .id("ame_turbo")
                                        .ameTurboMessage(cashback.footer)
                                        .onAmeTurboClickLister(
                                            productPageListener::onAmeTurboClick
                                        )
                                        .apply {
                                            cashback.tier?.let {
                                                tier(it)
                                            }
                                        }
                                )

                                add(
                                    SpacingHolder_()
                                        .id("ame_world_bottom_margin")
                                        .height(16)
                                        .color(Color.WHITE)
                                )
                            }
                        )

                        add(
                            SpacingHolder_()
                                .id("ame_cashback_group_bottom_margin")
                                .height(16)
                                .color(Color.WHITE)
                        )
                    } else {
                        add(
                            HorizontalDividerV3Holder_()
                                .id("ame_cashback_top_divider")
                        )

                        add(
                            SpacingHolder_()
                                .id("ame_cashback_top_margin")
                                .height(16)
                                .color(Color.WHITE)
                        )

                        add(
                            AmeCashbackHolder_()
                                .id("ame_cashback_options")
                                .cashback(cashback)
                        )

                        add(
                            SpacingHolder_()
                                .id("ame_cashback_bottom_margin")
                                .height(16)
                                .color(Color.WHITE)
                        )
                    }
                }

                // The navigation button is added last, so it closes the group whether or not a
                // discount alert or cashback is present.
                add(
                    CardNavigationButtonHolderModel_()
                        .title(R.string.v2_navigation_payment_options_button)
                        .onClickListener { productPageListener.onPaymentOptionsClick() }
                        .id("payment_options")
                )
            }.onBind { _, view, _ ->
                setupBottomMarginForGroup(view, 24)
            }.addTo(this@ProductPageController)
        }
    }

    private fun renderFreight() {
        // Ignoring freight drops the whole freight card, including the loading indicator and error
        // text.
        if (shouldIgnoreFreight) {
            return
        }

        GroupModel_()
            .id("freight_group")
            .layout(R.layout.card_view)
            .also { group ->
                if (isLoadingFreight) {
                    group.apply {
                        add(
                            ProgressIndicatorHolder_()
                                .id("progress_bar_freight")
                        )
                    }
                } else {
                    // This runs in both the success and error states, so the manual input or the
                    // fixed "unavailable" alert always sits above the options or the error text.
                    if (configHelper.manualFreightEnabled) {
                        renderFreightInput(group)
                    } else {
                        group.apply {
                            add(
                                AlertTextHolder_()
                                    .id("freight_alert_text")
                                    .alertText("Frete indisponível no momento!")
                            )
                        }
                    }
                    // The error state wins over any stored freight options: with hasFreightError
                    // set, only mFreightAlertText (if non-null) and a bottom margin are shown,
                    // even when mFreightOptions is still filled.
                    if (!hasFreightError) {
                        mFreightOptions?.let { freighOptions ->

                            renderFreightContent(freighOptions, group)

                            // Each warning is followed by a 16 spacing whose id carries the
                            // warning code.
                            freighOptions.warningList?.forEach { warning ->
                                group.apply {
                                    add(
                                        WarningTextHolder_()
                                            .id("freight_warning_text")
                                            .alertText(warning.message)
                                    )
                                }

                                group.apply {
                                    add(
                                        SpacingHolder_()
                                            .id("freight_warning_margin" + warning.code)
                                            .height(16)
                                            .color(Color.WHITE)
                                    )
                                }
                            }
                        }
                    } else {
                        mFreightAlertText?.let {
                            group.apply {
                                add(
                                    AlertTextHolder_()
                                        .id("freight_alert_text")
                                        .alertText(it)
                                )
                            }
                        }

                        group.apply {
                            add(
                                SpacingHolder_()
                                    .id("bottom_alert_margin")
                                    .height(16)
                                    .color(Color.WHITE)
                            )
                        }
                    }
                }
            }
            .onBind { _, view, _ ->
                setupBottomMarginForGroup(view, 16)
            }
            .addTo(this)
    }
}
