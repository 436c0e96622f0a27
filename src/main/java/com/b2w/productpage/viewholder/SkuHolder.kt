/*
 * Epoxy model that lays out SKU selector options in a flexbox-managed RecyclerView. The Holder
 * configures the RecyclerView and its layout manager once per inflated view. Each bind converts
 * skuOptions with BaseSKUOptionUI.fromSkuDTO and attaches a new SkuSelectorAdapter that receives
 * skuClick, so option taps are handed back to whoever supplied the model.
 */
package com.b2w.productpage.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.adapter.product.sku.SkuSelectorAdapter
import com.b2w.droidwork.model.sku.BaseSKUOptionUI
import com.b2w.droidwork.model.sku.SelectorOption
import com.b2w.droidwork.model.sku.SkuUIOption
import com.b2w.productpage.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

abstract class SkuHolder : EpoxyModelWithHolder<SkuHolder.Holder>() {

    @EpoxyAttribute
    lateinit var skuClick: (option: String, brotherOptions: SkuUIOption) -> Unit

    @EpoxyAttribute
    lateinit var skuOptions: List<SelectorOption>

    override fun getDefaultLayout(): Int = R.layout.view_sku_selector

    override fun bind(holder: Holder) {
        val baseData = BaseSKUOptionUI.fromSkuDTO(skuOptions)
        // A new adapter is created on every bind, so a reused view shows the current model's
        // options and callback rather than those of the previous model.
        val adapter = SkuSelectorAdapter(baseData, skuClick)
        holder.rvSkuOptions.adapter = adapter
    }

    inner class Holder : EpoxyHolder() {

        lateinit var rvSkuOptions: RecyclerView

        override fun bindView(itemView: View) {
            rvSkuOptions = itemView.findViewById(R.id.sku_recycler_view)
            val layoutManager = FlexboxLayoutManager(itemView.context, FlexDirection.ROW)
            layoutManager.alignItems = AlignItems.FLEX_START
            layoutManager.justifyContent = JustifyContent.FLEX_START

            with(rvSkuOptions) {
                // Disabled so this inner list does not run its own nested scrolling inside the
                // enclosing scrolling page.
                isNestedScrollingEnabled = false
                this.layoutManager = layoutManager
            }
        }
    }
}
