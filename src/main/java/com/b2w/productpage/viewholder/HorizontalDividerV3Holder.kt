/*
 * Draws a thin horizontal divider row on a white background, inset from both sides and tinted with
 * a configurable color resource.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderHorizontalDividerBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.dp

@EpoxyModelClass
abstract class HorizontalDividerV3Holder : ViewBindingEpoxyModelWithHolder<V3HolderHorizontalDividerBinding>() {

    /**
     * Must be a color resource id, because setupView loads it as a drawable.
     */
    @EpoxyAttribute
    @ColorRes
    var dividerColor: Int = R.color.divider_color

    override fun V3HolderHorizontalDividerBinding.bind() {
        setupView(divider, root)
    }

    override fun getDefaultLayout(): Int = R.layout.v3_holder_horizontal_divider

    private fun setupView(divider: View, root: ConstraintLayout) {
        // The cast requires margin-capable layout params on root and throws otherwise.
        val params = root.layoutParams as ViewGroup.MarginLayoutParams
        // Root gets 2 dp more than the divider: with horizontalMargin 16, root is inset 18 dp per
        // side and the divider a further 16 dp inside it.
        params.marginStart = horizontalMargin.dp + 2.dp
        params.marginEnd = horizontalMargin.dp + 2.dp
        root.layoutParams = params

        val divParams = divider.layoutParams as ViewGroup.MarginLayoutParams
        divParams.marginStart = horizontalMargin.dp
        divParams.marginEnd = horizontalMargin.dp
        divider.layoutParams = divParams

        // Loading a color resource as a drawable yields a plain color drawable that fills the
        // view.
        root.background = ContextCompat.getDrawable(divider.context, R.color.white)
        divider.background = ContextCompat.getDrawable(divider.context, dividerColor)
    }
}
