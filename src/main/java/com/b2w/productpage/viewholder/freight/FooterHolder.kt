package com.b2w.productpage.viewholder.freight

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.databinding.ItemFreightOptionBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.setVisible

abstract class FooterHolder: ViewBindingEpoxyModelWithHolder<ItemFreightOptionBinding>() {

    @EpoxyAttribute
    var margin: Int = 0

    @EpoxyAttribute
    lateinit var store: String

    override fun getDefaultLayout(): Int = R.layout.item_freight_option

    override fun ItemFreightOptionBinding.bind() {
        // A positive margin is applied, converted from dp to pixels. Zero or less resets
        // the bottom margin to zero, so nothing is kept from a recycled view.
        run {
            val layoutParams: ViewGroup.MarginLayoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = if (margin > 0) margin.dp else 0
            root.layoutParams = layoutParams
        }
        freightText.text = store
        // This model shares the freight-option layout, so the icon is hidden here.
        freightIcon.setVisible(false)

    }

}
