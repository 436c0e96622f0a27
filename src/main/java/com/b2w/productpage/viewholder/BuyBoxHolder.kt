/*
 * Epoxy model that binds a product offer's buy box: seller and delivery text, a stock alert, an
 * optional international icon, two buy buttons and a quantity control. Callers assign the offer,
 * callbacks and flags before Epoxy calls bind. The Holder finds the views once in bindView, and
 * bind fills them from the model's state. Data flows only from model to views, and user actions go
 * back out through the callbacks. The quantitySelectorV2Enabled flag picks between the
 * NumberPicker path and the older tappable selector.
 */
package com.b2w.productpage.viewholder

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.product.Offer
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.uicomponents.basic.NumberPicker
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import io.galvidor.red.REDButton

abstract class BuyBoxHolder : EpoxyModelWithHolder<BuyBoxHolder.Holder>() {

    /**
     * Callbacks are run from view listeners or passed into the number picker, and each is
     * lateinit, so it must be assigned before it is first read.
     */
    lateinit var onDeliveryDisclaimerClickListener: () -> Unit
    lateinit var onSellerPageClickListener: () -> Unit
    lateinit var buyButtonClick: () -> Unit
    lateinit var buyWithAmeClick: () -> Unit
    /**
     * Read on every bind, so it must be set before the model is bound.
     */
    lateinit var offer: Offer
    lateinit var internationalMoreInfoClick: () -> Unit
    lateinit var onQuantityChange: (quantity: Int) -> Unit
    lateinit var quantityOnClick: (quantityFrom: Int) -> Unit
    lateinit var showMaxQuantityAlert: () -> Unit
    lateinit var onQuantityEditTextClickListener: () -> Unit
    lateinit var onQuantityAddClickListener: () -> Unit
    lateinit var onQuantityRemoveClickListener: () -> Unit

    /**
     * The currently selected quantity, shown by whichever quantity control is active. It defaults
     * to 1, which matches the number picker's minimum.
     */
    var quantity: Int = 1
    var canShowBuyWithAme: Boolean = true
    var mIsInternationalProduct: Boolean = false
    var buyWithAmeEnabled: Boolean = false
    var quantitySelectorV2Enabled: Boolean = false
    var mIsLoading: Boolean = false
    var mIsLoadingAme: Boolean = false
    var showSellerLinkPage: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        setSellerInfo(holder)
        setStockAlert(holder, offer)
        setInternationalInfo(holder)

        // The second buy button is visible only when both buyWithAmeEnabled and canShowBuyWithAme
        // are true.
        holder.ameBuyButton.setVisible(buyWithAmeEnabled && canShowBuyWithAme)
        holder.buyBoxButton.setIsLoading(mIsLoading)
        holder.ameBuyButton.setIsLoading(mIsLoadingAme)

        holder.buyBoxButton.setOnClickListener {
            if (!mIsLoadingAme || mIsLoading) {
                buyButtonClick()
            }
        }

        holder.ameBuyButton.setOnClickListener {
            if (!mIsLoadingAme || mIsLoading) {
                buyWithAmeClick()
            }
        }

        // Only one quantity control is configured per bind, chosen by the flag.
        if (quantitySelectorV2Enabled) {
            setupNumberPicker(holder)
        } else {
            setupQuantitySelector(holder)
        }
    }

    private fun setupNumberPicker(holder: Holder) {
        if (offer.shouldShowQuantitySelector()) {
            with(holder.numberPicker) {
                setVisible(true)
                setMinQuantity(1)
                // maxQuantitySelectable sets the picker's upper bound, and the callback given to
                // setOnMaxItemReach runs showMaxQuantityAlert.
                setMaxQuantity(offer.maxQuantitySelectable)
                setOnMaxItemReach {
                    showMaxQuantityAlert()
                }
                // The qualified this is required because, inside with, a bare quantity would refer
                // to the picker's own property. This line seeds the picker from the model's value.
                quantity = this@BuyBoxHolder.quantity
                // These callbacks are passed directly, so they are read here at bind time, not
                // when the user acts.
                setOnQuantityChange(this@BuyBoxHolder.onQuantityChange)
                setEditTextClickCallback(onQuantityEditTextClickListener)
                setAddClickCallback(onQuantityAddClickListener)
                setRemoveClickCallback(onQuantityRemoveClickListener)
            }
        }
    }

    private fun setupQuantitySelector(holder: Holder) = with(holder) {
        if (offer.shouldShowQuantitySelector()) {
            quantitySelector.setVisible(true)
            // getQuantityString picks the plural form for quantity and also fills quantity into
            // the placeholder. For example, with quantity 1 the locale's "one" form is used and 1
            // is substituted.
            val s = holder.mContext.resources.getQuantityString(R.plurals.quantity_selector_plurals, quantity, quantity)
            quantitySelectorText.text = s
            quantitySelector.setOnClickListener {
                // The offer's maximum is passed to quantityOnClick, not the current quantity.
                quantityOnClick(offer.maxQuantitySelectable)
            }
        } else {
            quantitySelector.setVisible(false)
        }
    }

    private fun setInternationalInfo(holder: Holder) {
        if (mIsInternationalProduct) {
            setInternationalIcon(holder.buttonLeftIcon)
        }
    }

    private fun setInternationalIcon(icon: ImageView) =
        with(icon) {
            setImageResource(R.drawable.ic_international_white)
            // dpToPx converts 24 dp to pixels for the screen density, and the same value is used
            // for both sides so the icon stays square.
            layoutParams.height = context.dpToPx(24)
            layoutParams.width = context.dpToPx(24)
        }

    private fun setSellerInfo(holder: Holder) {
        // Seller text is set first, then the disclaimer row. Both depend on showSellerLinkPage.
        handleDeliverySoldAndBuy(holder)
        handleDeliveryDisclaimer(holder)
    }

    private fun handleDeliveryDisclaimer(holder: Holder) {
        if (showSellerLinkPage) {
            val deliveryDisclaimer = offer.deliveryDisclaimer
            if (deliveryDisclaimer != null) {
                holder.deliveryDisclaimerText.setTextWithHtmlFormat(deliveryDisclaimer.title)
                holder.deliveryDisclaimerInfo.setOnClickListener {
                    onDeliveryDisclaimerClickListener()
                }
                holder.deliveryDisclaimerGroup.visibility = View.VISIBLE
            }
        } else {
            holder.deliveryDisclaimerGroup.visibility = View.GONE
        }
    }

    private fun handleDeliverySoldAndBuy(holder: Holder) {
        if (showSellerLinkPage) {
            // With the seller link page on, the HTML variant is rendered and LinkMovementMethod
            // makes its links tappable. If soldAndDeliveryByHtml is null, nothing is set.
            offer.soldAndDeliveryByHtml?.also {
                holder.sellerInfo.setTextWithHtmlFormat(it, withoutSpacingBetweenNewLines = false)
                holder.sellerInfo.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            // Otherwise the plain soldAndDeliveryBy value goes through the same HTML formatter,
            // with no movement method.
            holder.sellerInfo.setTextWithHtmlFormat(offer.soldAndDeliveryBy)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.buybox
    }

    /**
     * Caches view references found once per inflated layout, so repeated binds reuse them without
     * new lookups.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var sellerInfo: TextView
        lateinit var buyBoxButton: B2WButton
        lateinit var ameBuyButton: B2WButton
        lateinit var buttonLeftIcon: ImageView
        lateinit var mContext: Context
        lateinit var stockAlertText: TextView
        lateinit var deliveryDisclaimerText: TextView
        lateinit var deliveryDisclaimerInfo: REDButton
        lateinit var quantitySelector: View
        lateinit var quantitySelectorText: TextView
        lateinit var numberPicker: NumberPicker
        lateinit var deliveryDisclaimerGroup: Group

        override fun bindView(itemView: View) {
            numberPicker = itemView.findViewById(R.id.buy_box_number_picker)
            sellerInfo = itemView.findViewById(R.id.seller_info)
            buyBoxButton = itemView.findViewById(R.id.buy_box_buy_button)
            // The left icon is looked up inside the buy button, not the whole item, so it refers
            // to that button's own icon.
            buttonLeftIcon = buyBoxButton.findViewById(R.id.left_icon)
            ameBuyButton = itemView.findViewById(R.id.container_ame_button)
            stockAlertText = itemView.findViewById(R.id.stock_alert_text)
            quantitySelector = itemView.findViewById(R.id.quantity_selector)
            quantitySelectorText = itemView.findViewById(R.id.quantity_selector_button_text)
            deliveryDisclaimerText = itemView.findViewById(R.id.delivery_disclaimer)
            deliveryDisclaimerInfo = itemView.findViewById(R.id.ic_delivery_disclaimer_info)
            deliveryDisclaimerGroup = itemView.findViewById(R.id.delivery_disclaimer_group)
            // The context is kept for resource lookups, such as the plural string in
            // setupQuantitySelector.
            mContext = itemView.context
        }
    }

    private fun setStockAlert(holder: Holder, offer: Offer) {
        // Text is set and shown only when the offer has a stock message.
        offer.stockMessage?.let {
            holder.stockAlertText.setTextWithHtmlFormat(it)
            holder.stockAlertText.setVisible(true)
        }
    }
}
