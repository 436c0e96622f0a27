/*
 * Models one seller's offer on a product page and derives display flags and prices from its raw
 * fields. Sales price comes from the first entry in prices, converted through Money. The quantity
 * selector flag combines the offer's limit with a config helper that ConfigHelperLookup resolves
 * when each Offer is built.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.Money
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.paymentoptions.CashbackV2

data class Offer(
    val offersQuantity: Int,
    val similarQuantity: Int,
    val similarQuantityText: String?,
    val id: String,
    val sellerId: String,
    val soldBy: String,
    val shippedBy: String,
    val soldAndDeliveryBy: String,
    val soldAndDeliveryByHtml: String? = null,
    val deliveryDisclaimer: DeliveryDisclaimer? = null,
    val prices: List<Price>,
    val condition: String,
    val alert: Alert? = null,
    val bestPrice: BestPrice,
    val bestPriceValue: Double,
    val cashback: CashbackV2?,
    var paymentOption: List<ProductPaymentOption>,
    var buyboxToken: String,
    val lowestPrice: String,
    val maxQuantitySelectable: Int,
    val lasaPrice: String?,
    val stockMessage: String?,
    val deeplink: String? = null
) {

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and each copy
     * resolves it again.
     */
    private val configHelper: PDPConfigHelper = ConfigHelperLookup().getValue()

    val isUsed: Boolean
        get() = condition == "USED"

    val isRepackaged: Boolean
        get() = condition == "REWRAPPED"

    val salesPrice: Double
        get() {
            // Only the first price counts; an empty prices list throws here.
            val price = prices[0]
            return if (price.hasDiscount()) {
                // When discounted, the pre-discount amount is returned instead of the total.
                Money(price.discount!!.priceWithoutDiscount).amount.toDouble()
            } else {
                Money(price.total).amount.toDouble()
            }
        }

    val o2OSalesPrice: Double
        get() = Money(lasaPrice).amount.toDouble()

    fun isSoldAndDeliveredByTheSameSeller() = soldBy.equals(shippedBy, ignoreCase = true)
    fun hasMoreOffers() = similarQuantity > 0
    /**
     * Both the offer limit and the config flag must allow it; a limit of 0 hides the selector.
     */
    fun shouldShowQuantitySelector() = maxQuantitySelectable > 0 && configHelper.quantitySelectorEnabled

}
