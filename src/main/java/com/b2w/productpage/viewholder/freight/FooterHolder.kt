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
        // Only a positive margin is applied, converted from dp to pixels. Zero or less leaves
        // whatever bottom margin the root already has, including one kept from a recycled view.
        if (margin > 0) {
            val layoutParams: ViewGroup.MarginLayoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = margin.dp
            root.layoutParams = layoutParams
        }
        freightText.text = store
        // This model shares the freight-option layout, so the icon is hidden here.
        freightIcon.setVisible(false)

    }

}
