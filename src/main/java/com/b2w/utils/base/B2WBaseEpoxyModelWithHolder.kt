/*
 * Epoxy model base that, on each bind, styles the holder's view from its public fields. It applies
 * per-side margins that fall back to the vertical or horizontal value and go through the dp
 * extension. It also sets a background colour and sets full span when the view sits in a staggered
 * grid. Subclasses must call super.bind to keep this styling.
 */
package com.b2w.utils.base

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.dp

@Deprecated(
    "Use BaseBindingEpoxyModel instead.",
    ReplaceWith("BaseBindingEpoxyModel<T>", "com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel")
)
abstract class B2WBaseEpoxyModelWithHolder<T : BaseEpoxyHolder> : EpoxyModelWithHolder<T>() {

    var topMargin: Int? = null
    var verticalMargin: Int = 0
    var bottomMargin: Int? = null
    var startMargin: Int? = null
    var endMargin: Int? = null
    var horizontalMargin: Int = 0
    /**
     * Start and end margins are written only when this is true; otherwise the layout's own
     * horizontal margins stay as they are.
     */
    var overrideHorizontalMargin: Boolean = false
    var backgroundColor: Int? = null
    var backgroundColorId: Int? = null
    var useColorResourceId: Boolean = false

    override fun bind(holder: T) {
        super.bind(holder)
        val view = holder.getView()

        setupMargin(this, view)
        setupBackgroundColor(view)
        setFullSpanIfNeeded(holder)
    }

    private fun setupBackgroundColor(view: View) {
        when {
            // A colour resource id takes priority when useColorResourceId is set; if neither
            // colour is set, the background is left unchanged.
            useColorResourceId && backgroundColorId != null -> {
                val backColorId = checkNotNull(backgroundColorId)
                view.setBackgroundColor(ResourcesCompat.getColor(view.resources, backColorId, null))
            }
            backgroundColor != null -> {
                val backColor = checkNotNull(backgroundColor)
                view.setBackgroundColor(backColor)
            }
        }
    }

    private fun setFullSpanIfNeeded(holder: T) {
        val view = holder.getView()
        val lp = view.layoutParams
        // Only staggered-grid layout params have a full-span flag; other layouts are skipped.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = holder.isFullSpanOnStaggeredGrid()
        }
    }

    private fun setupMargin(model: B2WBaseEpoxyModelWithHolder<T>, view: View) {
        // Views whose layout params are not MarginLayoutParams get no margins at all.
        when (val layoutParams = view.layoutParams) {
            is ViewGroup.MarginLayoutParams -> {
                val context = view.context

                if (model.overrideHorizontalMargin) {
                    // Example: startMargin null and horizontalMargin 16 gives marginStart = 16.dp.
                    layoutParams.marginStart = (model.startMargin ?: model.horizontalMargin).dp
                    layoutParams.marginEnd = (model.endMargin ?: model.horizontalMargin).dp
                }

                layoutParams.topMargin = (model.topMargin ?: model.verticalMargin).dp
                layoutParams.bottomMargin = (model.bottomMargin ?: model.verticalMargin).dp
            }
        }
    }
}
