/*
 * Plain vertical product card using the shared product card binding. Its holder's only change is
 * that the card does not span the full width of a staggered grid.
 */
package com.b2w.uicomponents.productcard

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R

@EpoxyModelClass(layout = R.layout.holder_product_vertical)
internal abstract class VerticalProductCard : BaseProductCard<VerticalProductCard.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.holder_product_vertical

    class Holder : BaseProductCard.Holder() {

        override fun isFullSpanOnStaggeredGrid(): Boolean = false
    }
}
