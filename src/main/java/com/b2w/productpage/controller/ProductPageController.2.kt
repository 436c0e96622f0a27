package com.b2w.productpage.controller

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.group
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.product.Offer
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.viewholder.alertProductExtraInfoHolder
import com.b2w.productpage.viewholder.alertProductExtraInfoHolderV2
import com.b2w.productpage.viewholder.alertProductExtraInfoPresaleHolder
import com.b2w.productpage.viewholder.outOfStockHolder
import com.b2w.productpage.viewholder.skuOptionsHolder
import com.b2w.productpage.viewholder.synopsisHolder
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.uicomponents.spacingHolder

class ProductPageController(
    private val configHelper: PDPConfigHelper,
    private val productPageListener: ProductPageListener
) : EpoxyController(), ISpaceyController {

    /**
     * Every render method reads this, so it must be assigned before a build runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mProduct: Product

    private fun renderRepackaged() {
        // The spacer and the repackaged alert appear only when the product has an alert.
        mProduct.alert?.let { alert ->
            spacingHolder {
                id("extra_margin_top")
                color(-1)
                height(24)
            }
            alertProductExtraInfoHolderV2 {
                id("repackaged_product_alert")
                onMoreInfoClick(productPageListener::onRepackagedProductMoreInfoClick)
                infoText(alert.message)
                hasLinkInText(true)
            }
        }
    }

    private fun renderPreSaleIfNeeded() {
        // Null or blank launch values show no pre-sale alert.
        if(!mProduct.launchingAt.isNullOrBlank()){
            alertProductExtraInfoPresaleHolder {
                id("assortment_product_alert")
                launchingAt(mProduct.launchingAt)
            }
        }
    }

    private fun renderProductAlertIfNeeded(offer: Offer?) {
        if (offer != null) {
            if (offer.isUsed){
                alertProductExtraInfoHolder {
                    id("used_product_alert")
                    // With an empty deep link no click handler is set, so the used-product alert
                    // has no more-info action.
                    if (configHelper.usedProductDialogDeepLink.isNotEmpty())
                        onMoreInfoClick(productPageListener::onUsedProductMoreInfoClick)
                    infoText(R.string.v2_used_product_text)
                }
            }
        }
    }

    private fun renderSynopsisIfNeeded() {
        if (shouldRenderSynopsis()) {
            synopsisHolder {
                id("synopsis")
                synopsisButtonListener(productPageListener::onSynopsisClick)
                synopsis(mProduct.description)
            }
        }
    }

    /**
     * The outer 16 spacers are added even when there are no selector options, which leaves 32 of
     * empty space. Two options give 16 + (option + 8) + (option + 8) + 16.
     */
    private fun renderSkuOptions() {
        spacingHolder {
            id("sku_margin_top")
            height(16)
            color(-1)
        }
        mProduct.selectorOptions?.forEach { selectorOption ->
            skuOptionsHolder {
                // Option value makes the ids distinct, so ids stay unique within one build only
                // while no two options share a value.
                id("sku_option_" + selectorOption.value)
                selectorOption(selectorOption)
                skuClick(productPageListener::onSkuClick)
                onSkuLinkError(productPageListener::onSkuLinkError)
            }
            spacingHolder {
                id("sku_option_margin_bottom" + selectorOption.value)
                height(8)
                color(-1)
            }
        }
        spacingHolder {
            id("sku_margin_bottom")
            height(16)
            color(-1)
        }
    }

    private fun renderOutOfStockIfNeeded() {
        // The out-of-stock card stands in for the offer, shown only when the product has none.
        if (mProduct.offer == null) {
            spacingHolder {
                id("out_of_stock_group_margin_top")
                height(16)
            }
            group {
                id("group_out_of_stock")
                layout(R.layout.card_view)
                spacingHolder {
                    id("out_of_stock_holder_margin_top")
                    height(16)
                    color(-1)
                }
                outOfStockHolder {
                    id("out_of_stock_holder")
                    onSimilarProductsClickListener {
                        // A null deep link makes this click do nothing.
                        mProduct.similarProductsDeeplink?.let { it1 -> productPageListener.onSimilarProductsClick(it1) }
                    }
                }
                spacingHolder {
                    id("out_of_stock_holder_margin_bottom")
                    height(16)
                    color(-1)
                }
            }
            spacingHolder {
                id("out_of_stock_group_margin_bottom")
                height(16)
            }
        }
    }
}
