/*
 * Shows a review button on a container filled with color, using a classic Epoxy holder. The holder
 * looks up both views once in bindView. bind then attaches onButtonClick to the button and paints
 * the container. onButtonClick is lateinit and must be set before bind.
 */
package com.b2w.productpage.viewholder.review

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.uicomponents.basic.B2WButton

abstract class ReviewButtonHolder : EpoxyModelWithHolder<ReviewButtonHolder.Holder>() {

    @EpoxyAttribute
    var color: Int = 0

    @EpoxyAttribute
    lateinit var onButtonClick: () -> Unit

    override fun getDefaultLayout() = R.layout.holder_review_button

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.reviewButton.setOnClickListener { onButtonClick() }
        // color goes straight to setBackgroundColor, so it must be a color int rather than a
        // resource id.
        holder.view.setBackgroundColor(color)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var reviewButton: B2WButton
        lateinit var view: ConstraintLayout

        override fun bindView(itemView: View) {
            reviewButton = itemView.findViewById(R.id.review_button)
            view = itemView.findViewById(R.id.review_button_container)
        }
    }
}
