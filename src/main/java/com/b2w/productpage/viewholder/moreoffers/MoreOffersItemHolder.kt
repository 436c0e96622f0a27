/*
 * Epoxy model that renders one seller's offer as a selectable card in a list of offers for a
 * product. The caller sets the offer, the click callback, the selection flag, the position and the
 * offer count before binding. bind then fills the views that Holder cached in bindView, section by
 * section, and connects the card tap to the callback. The visibility of each optional section is
 * worked out again on every bind from the current offer.
 */
package com.b2w.productpage.viewholder.moreoffers

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.product.ProductOffer
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

abstract class MoreOffersItemHolder : EpoxyModelWithHolder<MoreOffersItemHolder.Holder>() {

    /**
     * Must be assigned before bind runs, since every section reads from it; a lateinit property
     * still unset throws on access.
     */
    lateinit var offer: ProductOffer
    /**
     * Invoked with no arguments when the card is tapped; nothing shown here changes cardSelected,
     * so the caller owns the selection state.
     */
    lateinit var onCardClickListener: () -> Unit
    /**
     * Drives the radio button's checked state and defaults to checked.
     */
    var cardSelected: Boolean = true
    /**
     * Position of this card among the offers; only index 0 can show the more-offers text.
     */
    var currentIndex: Int = 0
    /**
     * Total number of offers including this one; the text counts the others, so 3 offers reads as
     * 2 more.
     */
    var offersQuantity: Int? = 0

    override fun getDefaultLayout() = R.layout.holder_more_offers_item

    /**
     * Runs the section setters and then replaces the click listener, so a recycled view never
     * keeps a listener from an earlier model.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder) {
            setOfferInfo(holder)
            setSellerInfo(holder)
            setOfferFreight(holder)
            setCurrentOfferSelected(holder)
            setMoreOffersText(holder)

            offerCard.setOnClickListener {
                onCardClickListener.invoke()
            }

        }
    }

    // Shows how many other offers exist; only visible on the first card when there is more than one offer
    private fun Holder.setMoreOffersText(holder: Holder) {
        // A null quantity skips the text update and leaves the text hidden.
        moreOffersText.setVisible(false)
        offersQuantity?.let {
            val offersQuantity = it
            with(holder) {
                moreOffersText.text = mContext.resources.getQuantityString(
                    R.plurals.more_offers_option_text_plural, offersQuantity - 1, offersQuantity - 1
                )
                // With a quantity of 0 or 1 there is no other offer, so the text stays hidden even
                // on the first card; with 3 at index 0 it shows a count of 2.
                moreOffersText.setVisible(currentIndex == 0 && offersQuantity > 1)
            }
        }
    }

    /**
     * Fills the price and the delivery estimate only when freight exists; otherwise the old text
     * stays in the views, but both are hidden.
     */
    private fun Holder.setOfferFreight(holder: Holder) {
        offer.freight?.let {
            offerProductFreightPrice.setTextWithHtmlFormat(
                holder.mContext.getString(R.string.freight_id_more_offers_item, it.price)
            )
            offerProductFreightTime.text = it.eta.text
        }
        offerProductFreightPrice.setVisible(offer.freight != null)
        offerProductFreightTime.setVisible(offer.freight != null)
        setFreightAlert(holder)
    }

    /**
     * Only the first alert's message is shown even when several exist; the container is visible
     * exactly when the list is non-empty, the same test as hasAlert.
     */
    private fun Holder.setFreightAlert(holder: Holder) {
        if (hasAlert()) {
            offer.alerts?.let {
                alertFreightText.text = it[0].message
            }
        }
        alertFreightContainer.setVisible(offer.alerts.isNullOrEmpty().not())
    }

    /**
     * The total-with-freight line is formatted even when that value is null or empty, but it is
     * then hidden.
     */
    private fun Holder.setOfferInfo(holder: Holder) {
        sellerImage.load(offer.seller.image)
        offerProductPrice.text = holder.mContext.getString(
            R.string.price_more_offers_item, offer.priceInfo.total
        )
        offerProductPaymentInstallment.text = offer.priceInfo.installmentText
        offerProductTotalPrice.setTextWithHtmlFormat(
            holder.mContext.getString(R.string.total_price_more_offers_item, offer.priceInfo.totalWithFreight)
        )
        offerProductTotalPrice.setVisible(offer.priceInfo.totalWithFreight.isNullOrEmpty().not())
    }


    private fun Holder.setCurrentOfferSelected(holder: Holder) {
        icCheckBox.isChecked = cardSelected
    }

    /**
     * Picks a one-name message when the same seller sells and ships, otherwise a message naming
     * both the seller and the shipper.
     */
    private fun setSellerInfo(holder: Holder) {
        holder.sellerDeliveryInfo.setTextWithHtmlFormat(
            if (offer.soldAndDeliveryBy.isSoldAndDeliveredByTheSameSeller())
                holder.mContext.getString(R.string.seller_info_same_seller_and_delivery, offer.soldAndDeliveryBy.soldBy)
            else
                holder.mContext.getString(R.string.seller_info_different_seller_and_delivery, offer.soldAndDeliveryBy.soldBy, offer.soldAndDeliveryBy.shippedBy)
        )
    }

    private fun hasAlert(): Boolean {
        return offer.alerts != null && offer.alerts!!.isNotEmpty()
    }

    /**
     * Looks up the card's views once per inflated layout so bind does not search for them again;
     * mContext is the item view's context and serves the string and plural lookups.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var offerCard: ConstraintLayout
        lateinit var icCheckBox: RadioButton
        lateinit var sellerImage: ImageView
        lateinit var sellerDeliveryInfo: TextView
        lateinit var offerProductPrice: TextView
        lateinit var offerProductPaymentInstallment: TextView
        lateinit var offerProductFreightPrice: TextView
        lateinit var offerProductFreightTime: TextView
        lateinit var alertFreightContainer: CardView
        lateinit var alertFreightText: TextView
        lateinit var offerProductTotalPrice: TextView
        lateinit var moreOffersText: TextView

        lateinit var mContext: Context

        override fun bindView(itemView: View) {
            with(itemView) {
                offerCard = findViewById(R.id.more_offers_card)
                icCheckBox = findViewById(R.id.ic_check_box)
                sellerImage = findViewById(R.id.seller_offer_image)
                sellerDeliveryInfo = findViewById(R.id.seller_delivery_info)
                offerProductPrice = findViewById(R.id.offer_product_price)
                offerProductPaymentInstallment = findViewById(R.id.offer_product_payment_installment)
                offerProductFreightPrice = findViewById(R.id.offer_product_freight_price)
                offerProductFreightTime = findViewById(R.id.offer_product_freight_time)
                alertFreightContainer = findViewById(R.id.alert_freight_more_offers)
                alertFreightText = findViewById(R.id.alert_freight_more_offers_text)
                offerProductTotalPrice = findViewById(R.id.offer_product_total_price)
                moreOffersText = findViewById(R.id.more_offers_text)
                mContext = context
            }
        }
    }
}
