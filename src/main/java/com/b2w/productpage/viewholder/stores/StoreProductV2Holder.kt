/*
 * Binds one store product row in an Epoxy list from three attributes: an image URL, a name and an
 * id. All three are lateinit, so each must be set before bind runs, or reading it throws
 * UninitializedPropertyAccessException.
 */
package com.b2w.productpage.viewholder.stores

import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderStoreProductV2Binding
import com.b2w.uicomponents.DrawableUtil
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import com.b2w.utils.extensions.load

abstract class StoreProductV2Holder : BaseBindingEpoxyModel<HolderStoreProductV2Binding>(HolderStoreProductV2Binding::inflate) {

    @EpoxyAttribute
    lateinit var productImage: String

    @EpoxyAttribute
    lateinit var productName: String

    @EpoxyAttribute
    lateinit var productId: String

    override fun bind(binding: HolderStoreProductV2Binding) {
        // The builder callback shows a circular progress drawable as a placeholder while the image
        // at productImage loads.
        binding.storeProductImage.load(productImage, { builder ->
            builder.placeholder(
                DrawableUtil.getCircularProgressDrawable(
                    binding.storeProductImage.context
                )
            )
        })
        binding.storeProductText.text = productName
        // The raw id is inserted into the product_store_id string resource rather than shown on
        // its own.
        binding.productIdText.text = binding.productIdText.context.getString(R.string.product_store_id, productId)
    }

}
