/*
 * Epoxy model for a coloured spacer row whose height and side margins, given in dp, are converted
 * to pixels and written onto the view's layout params at bind time.
 */
package com.b2w.uicomponents

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.utils.extensions.dpToPx

@EpoxyModelClass(layout = R.layout.spacing_holder)
abstract class SpacingHolder : EpoxyModelWithHolder<SpacingHolder.Holder>() {
    @EpoxyAttribute
    var color: Int = 0
    @EpoxyAttribute
    var height: Int = 0
    @EpoxyAttribute
    var horizontalMargin: Int = 0

    override fun bind(holder: Holder) {
        // The cast throws ClassCastException unless the parent gives the view margin-capable
        // layout params.
        val marginParams: ViewGroup.MarginLayoutParams = holder.view.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.marginStart = holder.view.context.dpToPx(horizontalMargin)
        marginParams.marginEnd = holder.view.context.dpToPx(horizontalMargin)
        marginParams.height = holder.view.context.dpToPx(height)
        // Reassigning the params makes the view apply the new size and margins.
        holder.view.layoutParams = marginParams
        holder.view.setBackgroundColor(color)
    }

    override fun getDefaultLayout(): Int = R.layout.spacing_holder

    inner class Holder : EpoxyHolder() {
        lateinit var view: FrameLayout
        override fun bindView(itemView: View) {
            view = itemView.findViewById(R.id.spacing)
        }
    }
}
