/*
 * Epoxy model for one navigation row: a label from a string resource, a clickable container that
 * runs a caller-supplied callback, and an optional bottom divider. The holder finds its three
 * views once in bindView, and bind then copies the model's fields into them, so buttonText and
 * showBottomDivider must be set before binding.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

abstract class InternationalNavigationButtonHolder :
    EpoxyModelWithHolder<InternationalNavigationButtonHolder.Holder>() {

    lateinit var onClickListener: () -> Unit

    /**
     * Must hold a real string resource, because the default 0 makes getString in bind throw.
     */
    @StringRes
    var buttonText: Int = 0
    var showBottomDivider: Boolean = false

    override fun getDefaultLayout(): Int =
        R.layout.holder_international_navigation_button

    override fun bind(holder: Holder) {
        with(holder) {
            navigationButtonText.text = navigationButtonText.context.getString(buttonText)
        }

        // The lambda reads onClickListener on each tap, so the callback only has to be assigned
        // before the first click, not before bind.
        holder.navigationButtonContainer.setSafeOnClickListener { this.onClickListener() }

        holder.bottomDividerLine.setVisible(showBottomDivider)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var navigationButtonText: TextView
        lateinit var navigationButtonContainer: ConstraintLayout
        lateinit var bottomDividerLine: View

        override fun bindView(itemView: View) {
            navigationButtonText = itemView.findViewById(R.id.navigation_button_text)
            navigationButtonContainer = itemView.findViewById(R.id.navigation_button_container)
            bottomDividerLine = itemView.findViewById(R.id.bottom_divider_line)
        }
    }
}
