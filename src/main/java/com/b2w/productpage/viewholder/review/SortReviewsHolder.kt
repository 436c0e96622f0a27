/*
 * Shows the current sort label and forwards taps on its container to sortClick. Holder.bindView
 * looks up both views once, after the base holder's own setup. bind then sets the label and the
 * listener.
 */
package com.b2w.productpage.viewholder.review

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setSafeOnClickListener

abstract class SortReviewsHolder : EpoxyModelWithHolder<SortReviewsHolder.Holder>() {

    @EpoxyAttribute
    lateinit var sortTypeText: String

    /**
     * This is not an Epoxy attribute, so changing it does not count as a model change. The
     * listener reads it at tap time, and a tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sortClick: () -> Unit

    override fun bind(holder: Holder) {
        holder.sortButton.setSafeOnClickListener { sortClick() }
        holder.textView.text = sortTypeText
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var sortButton: ConstraintLayout
        lateinit var textView: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            itemView.apply {
                sortButton = findViewById(R.id.sort_container)
                textView = findViewById(R.id.holder_reviews_order_text)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.holder_sort_reviews
}
