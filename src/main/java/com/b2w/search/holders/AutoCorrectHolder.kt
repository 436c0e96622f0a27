/*
 * Epoxy model for an autocorrect row that shows the corrected term next to originalTerm and passes
 * taps on the row to a callback. Holder finds its views once in bindView, and bind fills them from
 * the model's attributes each time the row is bound.
 */
package com.b2w.search.holders

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.search.R
import com.b2w.search.models.AutoCorrect
import com.b2w.utils.BaseEpoxyHolder

@EpoxyModelClass
abstract class AutoCorrectHolder : EpoxyModelWithHolder<AutoCorrectHolder.Holder>() {

    @EpoxyAttribute
    var autoCorrect: AutoCorrect? = null

    @EpoxyAttribute
    var originalTerm: String = ""

    @EpoxyAttribute
    lateinit var onAutoCorrectClickListener: () -> Unit

    override fun getDefaultLayout() = R.layout.item_autocorrect

    override fun bind(holder: Holder) {
        holder.apply {
            // Qualified with this@AutoCorrectHolder because inside holder.apply the bare name
            // autoCorrect refers to the holder's View; a null model leaves the label empty.
            suggestedLabel.text = this@AutoCorrectHolder.autoCorrect?.searchedTerm
            originalSearch.text = originalTerm

            autoCorrect.setOnClickListener {
                onAutoCorrectClickListener.invoke()
            }
        }
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var suggestedLabel: TextView
        lateinit var totalResults: TextView
        lateinit var originalSearch: TextView
        lateinit var autoCorrect: View

        override fun bindView(itemView: View) {
            suggestedLabel = itemView.findViewById(R.id.corrected_search)
            originalSearch = itemView.findViewById(R.id.original_search)
            autoCorrect = itemView.findViewById(R.id.autocorrect)
        }
    }
}
