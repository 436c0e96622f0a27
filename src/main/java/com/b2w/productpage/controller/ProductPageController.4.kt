package com.b2w.productpage.controller

import android.graphics.Color
import android.text.InputType
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModelBuilder
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.combo.ComboRecommendation
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.FreightStoreOption
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.Tooltip
import com.b2w.productpage.utils.ZipcodeMask
import com.b2w.productpage.viewholder.CardNavigationButtonHolderModel_
import com.b2w.productpage.viewholder.ComboVipHolder_
import com.b2w.productpage.viewholder.HorizontalDividerV3Holder_
import com.b2w.productpage.viewholder.InternationalMessageFreightHolder_
import com.b2w.productpage.viewholder.O2OMixedHolder_
import com.b2w.productpage.viewholder.PDPTitleHolder_
import com.b2w.productpage.viewholder.UserAddressFreightHolder_
import com.b2w.productpage.viewholder.freight.FooterHolder_
import com.b2w.productpage.viewholder.freight.FreightRowHolderBuilder
import com.b2w.productpage.viewholder.freight.FreightRowHolder_
import com.b2w.productpage.viewholder.freight.StoreFreightRowHolder_
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.edittext.REDEditTextHolder_

/**
 * Epoxy controller that builds the product page's freight, zipcode and combo models and forwards
 * their clicks to productPageListener.
 */
class ProductPageController(
    private val productPageListener: ProductPageListener,
    private val configHelper: PDPConfigHelper
) : EpoxyController(), ISpaceyController {

    private var mZipcode: String? = null
    private var hasFreightError: Boolean = false
    private var comboRecommendations: List<ComboRecommendation>? = null
    /**
     * Read when the zipcode label is built, so it must be assigned before models are built or the
     * lateinit access throws.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Read by every freight and combo render step, so it must be assigned before models are built.
     */
    private lateinit var mProduct: Product
    private val editTextZipcodeListener: TextView.OnEditorActionListener
    private val zipcodeTextWatcher: ZipcodeMask

    private fun renderFreightContent(freightOptions: FreightOptions, groupModelBuilder: GroupModelBuilder) {

        freightOptions.mainFreightList?.let { freightOptionList ->
            freightOptionList.forEachIndexed { index, freightOption ->

                val isTheCarbonIndexNeutral = (index == 0)

                if (freightOption is FreightStoreOption) {
                    // A store option with a null store adds no row, but the divider check below
                    // still runs for its index.
                    freightOption.store?.let { store ->
                        groupModelBuilder.add(
                            StoreFreightRowHolder_()
                                .id(freightOption.htmlText+index)
                                .freightOption(freightOption)
                                .shouldShowFreightIncentive(configHelper.freightIncentiveEnabled)
                                .store(store)
                                .shouldShowFreightTimer(configHelper.freightTimerEnabled && freightOption.htmlTextWithTimer != null)
                                .onEndFreightTimerListener {
                                    productPageListener.onEndFreightTimerListener()
                                }
                                .onStoreClick {
                                    productPageListener.onPickupStoreSelectClick()
                                }
                                .verticalMargin(16)
                        )
                    }
                } else {
                    groupModelBuilder.add(
                        FreightRowHolder_()
                            .id(freightOption.htmlText+index)
                            .freightOption(freightOption)
                            .shouldShowFreightIncentive(configHelper.freightIncentiveEnabled)
                            .shouldShowFreightTimer(configHelper.freightTimerEnabled && freightOption.htmlTextWithTimer != null)
                            .onEndFreightTimerListener(productPageListener::onEndFreightTimerListener)
                            .also { builder ->
                                setupCarbonNeutral(builder, isTheCarbonIndexNeutral, freightOption.tooltip)
                            }
                    )
                }

                // A divider follows every row except the last, unless the O2O mixed block comes after it
                if (index < freightOptions.mainFreightList.size - 1 || shouldRenderO2OMixed()) {
                    groupModelBuilder.add(
                        HorizontalDividerV3Holder_()
                            .id(freightOption.htmlText+index)
                    )
                }
            }
        }

        // The footer is shown only for products with a launch date, even when footerText is set.
        if (mProduct.launchingAt != null) {
            freightOptions.footerText?.let {
                // Replaces the literal "${launchingAt}" placeholder (the dollar sign is escaped,
                // so this is not a Kotlin template) with the launch date's toString().
                val freightText = it.replace("\${launchingAt}", mProduct.launchingAt.toString())
                groupModelBuilder.add(
                    FooterHolder_()
                        .id("freight_footer")
                        .store(freightText)
                        .margin(16)
                )
            }
        }

        // Order matters: the O2O block sits right after the rows so the divider after the last row
        // separates them, then the international message, then the navigation button.
        renderO2OMixedIfNeeded(groupModelBuilder)
        renderInternationalFreightMessageIfNeeded(groupModelBuilder)

        // hasOtherFreights is nullable, so null counts as false; the button also needs a non-empty
        // full list to pass to the listener.
        if (freightOptions.hasOtherFreights == true && !freightOptions.allFreightList.isNullOrEmpty()) {
            groupModelBuilder.add(
                CardNavigationButtonHolderModel_()
                    .id("freight_navigation")
                    .title(R.string.freight_options_fragment_title)
                    .onClickListener {
                        productPageListener.onShowMoreFreightClick(freightOptions.allFreightList)
                    }
            )
        }
    }

    private fun setupCarbonNeutral(
        builder: FreightRowHolderBuilder,
        isTheCarbonIndexNeutral: Boolean,
        tooltip: Tooltip?
    ) {
        builder.apply {
            // carbonData is null when this is not the first row, the feature is off or there is no
            // tooltip; any of these falls back to the plain 16 margin.
            val carbonData = tooltip?.takeIf {
                isTheCarbonIndexNeutral && configHelper.carbonNeutralEnabled
            }

            if (carbonData != null) {
                // With the carbon block shown, margins become 8 top and 14 bottom instead of 16 on
                // both sides.
                topMargin(8)
                bottomMargin(14)
                enableVisibleCarbonNeutral(true)
                carbonNeutralInfo(carbonData.info)
                carbonNeutralMessage(carbonData.message)
                onMoreInfoClick(productPageListener::onCarbonNeutralMoreInfoClick)
            } else {
                verticalMargin(16)
            }
        }
    }

    private fun renderO2OMixedIfNeeded(
        groupModelBuilder: GroupModelBuilder
    ) {
        if (shouldRenderO2OMixed()) {
            // Even when the flag and property allow it, nothing is added without a lasaOffer.
            mProduct.lasaOffer?.let { offer ->
                groupModelBuilder.add(
                    O2OMixedHolder_()
                        .id("pick_or_ship_holder")
                        .text(offer.text)
                        .onO2OMixedMoreInfoClick {
                            productPageListener.onO2OMixedMoreInfoClick()
                        }
                        .onO2OMixedBuyButtonClick {
                            productPageListener.onO2OMixedBuyButtonClick()
                        }
                        .verticalMargin(16)
                )
            }
        }
    }

    /**
     * Needs both the product's "o2o_mixed" property and the config switch.
     */
    private fun shouldRenderO2OMixed() =
        mProduct.containsProperty("o2o_mixed") && configHelper.o2oMixedEnabled

    private fun renderInternationalFreightMessageIfNeeded(
        groupModelBuilder: GroupModelBuilder
    ) {
        if (mProduct.isInternational) {
            groupModelBuilder.add(
                InternationalMessageFreightHolder_()
                    .id("international_freight_message")
                    .onKnowMoreClick {
                        productPageListener.onInternationalFreightKnowMoreClick()
                    }
                    .bottomMargin(16)
            )
        }
    }

    private fun renderFreightInput(groupModelBuilder: GroupModelBuilder) {
        // Without a saved user address, the zipcode title, input and spacers are shown; otherwise
        // the address card with a change action replaces them.
        if (getMCurrentUserAddress() == null) {
            groupModelBuilder.add(
                PDPTitleHolder_()
                    .id("freight_title")
                    .title(R.string.freight_main_title)
                    .topMargin(16)
                    .textColor(R.color.text_color_light_black)
            )
            groupModelBuilder.add(
                SpacingHolder_()
                    .id("freight_title_bottom_margin")
                    .height(8)
                    .color(Color.WHITE)
            )
            groupModelBuilder.add(
                REDEditTextHolder_()
                    .id("freight_edit_text")
                    .text(mZipcode)
                    .watchers(listOf(zipcodeTextWatcher))
                    .marginHorizontal(16)
                    .onEditorAction(editTextZipcodeListener)
                    .error(if (hasFreightError) "" else null)
                    .showTextSupport(false)
                    .label(recyclerView.context.getString(R.string.zipcode_hint))
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .maxLength(9)
            )
            groupModelBuilder.add(
                SpacingHolder_()
                    .id("freight_input_bottom_margin")
                    .height(16)
                    .color(Color.WHITE)
            )
        } else {
            groupModelBuilder.add(
                UserAddressFreightHolder_()
                    .id("User Address")
                    .address(getMCurrentUserAddress())
                    .hideBackground(false)
                    .onChangeClick {
                        productPageListener.onChangeAddressClick()
                    }
                    .topMargin(16)
                    .bottomMargin(8)
            )
        }
    }

    private fun renderComboVip() {
        if (getShouldRenderComboVip()) {
            // Only the first recommendation whose placement matches the configured one is used;
            // none matching adds nothing.
            comboRecommendations?.firstOrNull {
                it.placement == configHelper.comboVipPlacement
            }?.let {
                // Added to the controller itself, not to a group, unlike the freight models.
                add(
                    ComboVipHolder_()
                        .id("combo_vip")
                        .comboVip(it.products.first())
                        .overrideHorizontalMargin(true)
                        .horizontalMargin(16)
                        .onCheckBoxClickListener(productPageListener::onComboVipCheckBoxClick)
                )
                add(
                    SpacingHolder_()
                        .id("combo_vip_bottom_margin")
                        .height(8)
                )
            }
        }
    }

}
