/*
 * Epoxy model for a card whose body is a nested Epoxy list that can be shown or hidden. On each
 * bind it pushes the child models into the inner recycler, sets the title from a string resource,
 * sends header clicks to the toggle callback, and then shows or hides the body while rotating the
 * chevron between 0 and 180 degrees. A click only calls toggleExpanded, so the card changes state
 * only when a new expanded value is bound.
 */
package com.b2w.uicomponents

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.utils.extensions.setVisible

abstract class CollapseRecyclerHolder : EpoxyModelWithHolder<CollapseRecyclerHolder.Holder>() {

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.holder_collapse_recycler

    /**
     * Epoxy attributes take part in the generated model's equality, so a model with a different
     * expanded value is rebound with the new state.
     */
    @EpoxyAttribute
    var expanded = false

    /**
     * Must hold a real string resource id, because the default 0 makes getString throw during
     * bind.
     */
    @EpoxyAttribute
    @StringRes
    var title: Int = 0

    /**
     * Both this and toggleExpanded must be set before bind, since reading an unset lateinit
     * throws.
     */
    @EpoxyAttribute
    lateinit var model: List<EpoxyModel<*>>

    @EpoxyAttribute
    lateinit var toggleExpanded: () -> Unit


    override fun bind(holder: Holder) {
        holder.epoxyRecyclerView.setModels(model)
        holder.cardTitle.text = holder.cardTitle.context.getString(title)
        holder.clickArea.setOnClickListener { toggleExpanded() }
        // Each bind replays the rotation, so rebinding an already collapsed card still animates
        // the chevron from 180 back to 0.
        if (expanded) {
            expand(holder)
        } else {
            collapse(holder)
        }
    }

    private fun collapse(holder: Holder) {
        holder.content.setVisible(false)
        val animation = getRotationAnimation(ROTATED_POSITION,INITIAL_POSITION)
        holder.chevron.animation = animation
        holder.chevron.startAnimation(animation)
    }

    private fun expand(holder: Holder) {
        holder.content.setVisible(true)
        val animation = getRotationAnimation(INITIAL_POSITION, ROTATED_POSITION)
        holder.chevron.animation = animation
        holder.chevron.startAnimation(animation)
    }

    private var INITIAL_POSITION = 0F
    private val ROTATED_POSITION = 180F

    private fun getRotationAnimation(
            startDegree: Float,
            endDegree: Float
    ): Animation {
        // The pivot is the view's center, at half its width and height, so the chevron spins in
        // place.
        return RotateAnimation(
                startDegree,
                endDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 300
            // Both fill flags keep the chevron at its end angle after the 300 ms run instead of
            // snapping back.
            fillAfter = true
            isFillEnabled = true
        }
    }

    private fun resetContentVisibility(holder: Holder) {
        holder.content.setVisible(false)
    }

    /**
     * Epoxy calls bindView once for each created view, so these fields are set before bind reads
     * them.
     */
    inner class Holder : EpoxyHolder() {

        lateinit var cardTitle: TextView
        lateinit var chevron: ImageView
        lateinit var clickArea: View
        lateinit var content: FrameLayout
        lateinit var epoxyRecyclerView: EpoxyRecyclerView

        override fun bindView(itemView: View) {
            cardTitle = itemView.findViewById(R.id.card_title)
            chevron = itemView.findViewById(R.id.chevron_icon)
            clickArea = itemView.findViewById(R.id.click_area)
            content = itemView.findViewById(R.id.content)
            epoxyRecyclerView = itemView.findViewById(R.id.epoxy_recycler)
        }
    }

}
