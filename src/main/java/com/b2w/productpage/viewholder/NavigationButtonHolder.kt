/*
 * Epoxy model for a single navigation button row. Its attributes set the label, the horizontal
 * margin, whether a divider line shows and the click callback. Holder finds the three views once
 * per inflated view. Then bind applies the attributes on every bind, so recycled rows reflect the
 * current model.
 */
package com.b2w.productpage.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.extensions.setVisible

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class NavigationButtonHolder : EpoxyModelWithHolder<NavigationButtonHolder.Holder>() {
    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    @EpoxyAttribute
    @StringRes
    var buttonText: Int = 0

    /**
     * Given in dp; bind converts it to pixels and uses it for both the start and end margins of
     * the container.
     */
    @EpoxyAttribute
    var horizontalMargin: Int = 0

    @EpoxyAttribute
    var showDivider: Boolean = false

    override fun getDefaultLayout() = R.layout.pdp_holder_navigation_button

    override fun bind(holder: Holder) {
        holder.dividerLine.setVisible(showDivider)
        // The cast needs the container's layout params to support margins, or it throws
        // ClassCastException.
        val containerLayoutParams =
            holder.navigationButtonContainer.layoutParams as ViewGroup.MarginLayoutParams
        containerLayoutParams.marginStart = holder.navigationButton.context.dpToPx(horizontalMargin)
        containerLayoutParams.marginEnd = holder.navigationButton.context.dpToPx(horizontalMargin)
        holder.navigationButton.text = holder.navigationButton.context.getString(buttonText)
        // Set again on each bind so a recycled view calls this model's callback rather than the
        // previous one's.
        holder.navigationButton.setOnClickListener {
            onClickListener()
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var dividerLine: View
        lateinit var navigationButton: Button
        lateinit var navigationButtonContainer: ConstraintLayout

        /**
         * Runs once per inflated view, so bind can reuse these references without repeated
         * lookups.
         */
        override fun bindView(itemView: View) {
            dividerLine = itemView.findViewById(R.id.v_divider_line)
            navigationButton = itemView.findViewById(R.id.navigation_button)
            navigationButtonContainer =
                itemView.findViewById(R.id.navigation_button_container)
        }
    }
}
