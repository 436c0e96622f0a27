/*
 * An Epoxy binding model that fills the seller card from a nullable seller attribute. It sets the
 * new-seller badge, image, name, address and loyalty medal and title, and it wires two buttons to
 * the contract. When the attribute is null, bind changes nothing, so the views keep whatever an
 * earlier bind set.
 */
package com.b2w.spacey.holders.sellercard

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.databinding.SpaceySellerCardBinding
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import com.b2w.utils.extensions.load

@EpoxyModelClass
abstract class SpaceySellerCard(
    private val contract: SpaceyComponentsContract
): BaseBindingEpoxyModel<SpaceySellerCardBinding>(SpaceySellerCardBinding::inflate) {

    @EpoxyAttribute
    var spaceySellerCard: com.b2w.spacey.model.SpaceySellerCard? = null

    override fun bind(binding: SpaceySellerCardBinding) {
        spaceySellerCard?.let { seller ->
            binding.ivNewSellerBadge.isVisible = seller.newSeller
            binding.ivSeller.load(seller.image)
            binding.tvSellerName.text = seller.name
            binding.tvSellerAddress.text = seller.address

            // Without loyalty, the medal and loyalty text are cleared.
            seller.loyalty?.let { loyalty ->
                binding.ivLoyaltyMedal.load(loyalty.medal.medalResource)
                binding.tvLoyaltyText.text = loyalty.title
            } ?: run {
                binding.ivLoyaltyMedal.setImageDrawable(null)
                binding.tvLoyaltyText.text = null
            }

            // Both listeners read the attribute when clicked, not when bound, so they report the
            // seller held at that moment and do nothing if it is null.
            binding.btAboutStore.setOnClickListener {
                spaceySellerCard?.let { contract.onAboutStoreClick(it) }
            }

            binding.btRatingDetails.setOnClickListener {
                spaceySellerCard?.let { contract.onRatingDetailsClick(it) }
            }

        }
    }
}
