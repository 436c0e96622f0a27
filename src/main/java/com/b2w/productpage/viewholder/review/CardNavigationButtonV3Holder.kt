/*
 * Epoxy model for a card-style navigation button, built on view binding. bind shows the string
 * resource held in navigationTextHelper and attaches onClickListener to the whole root layout
 * through setSafeOnClickListener. unbind clears the root's click listener again.
 */
package com.b2w.productpage.viewholder.review

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderCardNavigationButtonBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener

@EpoxyModelClass(layout = R.layout.v3_holder_card_navigation_button)
abstract class CardNavigationButtonV3Holder :
    ViewBindingEpoxyModelWithHolder<V3HolderCardNavigationButtonBinding>() {

    /**
     * Must hold a valid string resource id before binding. The default 0 is not a valid id, so
     * getString would throw.
     */
    @EpoxyAttribute
    @StringRes
    var navigationTextHelper: Int = 0

    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    override fun V3HolderCardNavigationButtonBinding.bind() {
        setupText(navigationText, root.context)
        setupListeners(root)
    }

    /**
     * Clearing the listener on unbind keeps a recycled view from invoking this model's callback.
     */
    override fun V3HolderCardNavigationButtonBinding.unbind() {
        root.setOnClickListener(null)
    }

    private fun setupText(navigationText: TextView, context: Context) {
        navigationText.text = context.getString(navigationTextHelper)
    }

    private fun setupListeners(root: ConstraintLayout) {
        root.setSafeOnClickListener {
            onClickListener()
        }
    }
}
