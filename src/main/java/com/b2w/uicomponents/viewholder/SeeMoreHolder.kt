/*
 * Shows a tappable "see more" area whose visibility follows shouldShowSeeMore. On click it passes
 * the model's index to a callback, so one listener can tell which row was tapped.
 */
package com.b2w.uicomponents.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class SeeMoreHolder : B2WBaseEpoxyModelWithHolder<SeeMoreHolder.Holder>() {

    @EpoxyAttribute
    var shouldShowSeeMore: Boolean = false

    @EpoxyAttribute
    var index: Int = 0

    /**
     * This is read only when the container is clicked, so it must be set before any tap.
     */
    @EpoxyAttribute
    lateinit var onClickListener: (Int) -> Unit

    override fun getDefaultLayout(): Int = R.layout.holder_see_more

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.seeMoreContainer.setOnClickListener {
            onClickListener.invoke(index)
        }

        // The click listener is attached even when shouldShowSeeMore hides the container.
        holder.seeMoreContainer.setVisible(shouldShowSeeMore)
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var seeMoreContainer: ConstraintLayout

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            seeMoreContainer = itemView.findViewById(R.id.see_more_container)
        }
    }
}
