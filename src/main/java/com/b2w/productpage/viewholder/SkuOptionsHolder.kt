/*
 * Renders a product's SKU option group as an Epoxy model. bind writes the HTML-formatted title
 * and, unless the group is a single option, attaches a SkuSelectorAdapterV2 over the options with
 * a horizontal layout. The two callback attributes are handed straight to that adapter, so option
 * taps and link errors reach whoever set them. Holder caches the views and context that bind
 * reads.
 */
package com.b2w.productpage.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.adapter.product.sku.SkuSelectorAdapterV2
import com.b2w.droidwork.model.sku.SkuOption
import com.b2w.productpage.R
import com.b2w.productpage.model.product.SkuOptions
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass
abstract class SkuOptionsHolder : EpoxyModelWithHolder<SkuOptionsHolder.Holder>() {

    @EpoxyAttribute
    lateinit var selectorOption: SkuOptions

    @EpoxyAttribute
    lateinit var skuClick: (
        sectionId: String,
        skuOption: SkuOption,
    ) -> Unit

    @EpoxyAttribute
    lateinit var onSkuLinkError: (
        reason: String,
    ) -> Unit

    override fun getDefaultLayout(): Int = R.layout.holder_sku_options

    /**
     * The scroll target is the index of the first selected option minus
     * ITEMS_TO_SHOW_AFTER_POSIION. For example, a selected option at index 5 gives position 3, and
     * one at index 0 gives -2.
     */
    override fun bind(holder: Holder) {
        // For a single option, any previous adapter is removed and none is attached in this bind.
        if (!selectorOption.isSingleOption) {
            setupSKUSelectorAdapter(holder, holder)
        } else {
            holder.rvSkuOptions.adapter = null
        }
        holder.skuTittleValue.setTextWithHtmlFormat(selectorOption.title)

        // Scroll so a few options remain visible before the selected one
        holder.rvSkuOptions.scrollToPosition(selectorOption.options.indexOfFirst { it.selected } - ITEMS_TO_SHOW_AFTER_POSIION)
    }

    /**
     * The only caller passes the same Holder for both parameters. view is used only for its
     * context.
     */
    private fun setupSKUSelectorAdapter(
        holder: Holder,
        view: Holder,
    ) {
        val adapter = SkuSelectorAdapterV2(
            mSkuOptions = selectorOption.options,
            shouldShowImage = selectorOption.shouldShowImage,
            skuClick = skuClick,
            onSkuLinkError = onSkuLinkError,
        )
        holder.rvSkuOptions.adapter = adapter
        // A new LinearLayoutManager is created on every non-single bind, replacing any manager
        // left on a recycled RecyclerView.
        holder.rvSkuOptions.layoutManager = LinearLayoutManager(view.mContext, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The fields are lateinit and are assigned in bindView, so bindView must run before bind reads
     * them.
     */
    inner class Holder : EpoxyHolder() {

        lateinit var mContext: Context
        lateinit var rvSkuOptions: RecyclerView
        lateinit var skuTittleValue: TextView

        override fun bindView(itemView: View) {
            rvSkuOptions = itemView.findViewById(R.id.sku_options_recycler_view)
            skuTittleValue = itemView.findViewById(R.id.sku_title_value)
            mContext = itemView.context
        }
    }

    companion object {
        /**
         * This is the offset subtracted from the selected index when choosing the scroll position
         * in bind.
         */
        const val ITEMS_TO_SHOW_AFTER_POSIION = 2
    }
}
