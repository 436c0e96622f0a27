/*
 * Renders one seller offer as a selectable card inside an Epoxy list. Both bind overloads go
 * through bindView, which fills the card's price, installment, freight, alert, footer and
 * main-offer flag from the offer attribute, then applies the selection state. The first bind calls
 * the two-argument setCardSelected with false, and every rebind calls the one-argument form.
 * currentIndex and cardSelected are plain fields, not Epoxy attributes, so the generated model
 * leaves them out of its change comparison.
 */
package com.b2w.productpage.viewholder.moreoffers

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderMoreOffersV2ItemBinding
import com.b2w.productpage.model.product.ProductOffer
import com.b2w.uicomponents.epoxy.BindingEpoxyModel

abstract class MoreOffersV2ItemHolder :
    BindingEpoxyModel<HolderMoreOffersV2ItemBinding>(HolderMoreOffersV2ItemBinding::inflate) {

    var offersQuantity: Int? = 0

    /**
     * Only index 0 makes the card the main offer; see setMainOffer.
     */
    var currentIndex: Int = 0

    var cardSelected: Boolean = true

    @EpoxyAttribute
    lateinit var offer: ProductOffer

    @EpoxyAttribute
    lateinit var onCardClickListener: () -> Unit

    override fun bind(binding: HolderMoreOffersV2ItemBinding) {
        bindView(binding, true)
    }

    /**
     * Epoxy calls this overload when it rebinds with a previous model, so the card is treated as
     * already shown.
     */
    override fun bind(binding: HolderMoreOffersV2ItemBinding, previouslyBoundModel: EpoxyModel<*>) {
        bindView(binding, false)
    }

    private fun bindView(binding: HolderMoreOffersV2ItemBinding, isFirstBind: Boolean) {
        setCardContainer(binding)
        setTextInfo(binding)
        setFreightText(binding)
        setAlert(binding)
        setFooter(binding)
        setMainOffer(binding)
        if (isFirstBind) {
            binding.offerCard.setCardSelected(cardSelected, false)
        } else {
            binding.offerCard.setCardSelected(cardSelected)
        }
    }

    private fun setCardContainer(binding: HolderMoreOffersV2ItemBinding) {
        // The listener is set again on each bind, so a click always runs the current model's
        // lambda.
        binding.offerCard.setOnClickListener {
            onCardClickListener.invoke()
        }
    }

    private fun setTextInfo(binding: HolderMoreOffersV2ItemBinding) {
        binding.offerCard.priceText =
            binding.offerCard.context.getString(
                R.string.product_page_more_offers_price,
                offer.priceInfo.total
            )
        // A missing installment text clears the field to an empty string.
        binding.offerCard.interestText = offer.priceInfo.installmentText ?: ""
    }

    private fun setAlert(binding: HolderMoreOffersV2ItemBinding) {
        // Only the first alert is shown; a null or empty list gives a null alert text.
        binding.offerCard.alertText = offer.alerts?.firstOrNull()?.message
    }

    private fun setFooter(binding: HolderMoreOffersV2ItemBinding) {
        binding.offerCard.setFooter(
            offer.seller.image,
            offer.soldAndDeliveryBy.soldBy,
            offer.soldAndDeliveryBy.shippedBy
        )
    }

    private fun setFreightText(binding: HolderMoreOffersV2ItemBinding) {
        // Null when the offer has no freight or no ETA.
        binding.offerCard.freightText = offer.freight?.eta?.htmlText
    }

    private fun setMainOffer(binding: HolderMoreOffersV2ItemBinding) {
        binding.offerCard.isMainOffer = currentIndex == 0
    }
}
