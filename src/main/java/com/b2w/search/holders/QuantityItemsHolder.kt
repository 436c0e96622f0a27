/*
 * Epoxy model that shows the total number of search results as quantity text in a single TextView.
 */
package com.b2w.search.holders

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.util.NumberUtil
import com.b2w.search.R
import com.b2w.utils.BaseEpoxyHolder

@EpoxyModelClass
abstract class QuantityItemsHolder : EpoxyModelWithHolder<QuantityItemsHolder.Holder>() {

    @EpoxyAttribute
    var quantityProducts: Long = 0L

    override fun getDefaultLayout() = R.layout.item_products_quantity

    override fun bind(holder: Holder) {
        // The plural resource is named by a string and resolved by NumberUtil, with the count as
        // the quantity.
        holder.quantityProductsTextView.text =
            NumberUtil.getQuantityStringByIdentifier(
                quantityProducts, "search_total_results_quantity"
            )
    }

    inner class Holder : BaseEpoxyHolder() {
        /**
         * The bind delegate from BaseEpoxyHolder ties this property to the tv_quantity view.
         */
        val quantityProductsTextView: TextView by bind(R.id.tv_quantity)
    }
}
