/*
 * Epoxy model for the product header that shows the product's name and loads the product's image;
 * product must be set before bind.
 */
package io.galvidor.reviews.epoxy.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.load

import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderProductHeaderBinding
import io.galvidor.reviews.model.Product

@EpoxyModelClass
abstract class ProductCardHeader :
    ViewBindingEpoxyModelWithHolder<HolderProductHeaderBinding>() {

    @EpoxyAttribute
    lateinit var product: Product

    override fun getDefaultLayout(): Int = R.layout.holder_product_header

    override fun HolderProductHeaderBinding.bind() {
        name.text = product.name
        // load takes a String, so the image value is converted to its string form first.
        image.load(product.image.toString())
    }
}
