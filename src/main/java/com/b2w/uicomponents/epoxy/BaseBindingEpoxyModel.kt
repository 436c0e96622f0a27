/*
 * Applies optional margins, background and staggered-grid span to a binding model's root view,
 * then runs the parent bind. Subclass code in bind(binding) runs last, so anything it sets wins. A
 * null field leaves the current layout or background value as it is.
 */
package com.b2w.uicomponents.epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.b2w.utils.extensions.dp

abstract class BaseBindingEpoxyModel<T : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T
) : BindingEpoxyModel<T>(bindingInflater) {

    var margin: Int? = null
    var horizontalMargin: Int? = null
    var verticalMargin: Int? = null
    var startMargin: Int? = null
    var endMargin: Int? = null
    var topMargin: Int? = null
    var bottomMargin: Int? = null
    var backgroundColor: Int? = null
    var backgroundColorRes: Int? = null

    override fun bind(view: View) {
        setupMargins(view)
        setupBackground(view)
        setFullSpanIfNeeded(view)
        super.bind(view)
    }

    private fun setFullSpanIfNeeded(view: View) {
        val layoutParams = view.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Only staggered grids are affected. With any other layout manager the params are of
            // another type and nothing changes.
            layoutParams.isFullSpan = isFullSpanOnStaggeredGrid()
        }
    }

    private fun setupBackground(view: View) {
        // A non-null backgroundColor wins and backgroundColorRes is ignored. With both null the
        // background is left untouched.
        backgroundColor?.let { view.setBackgroundColor(it) }
            ?: backgroundColorRes?.let { view.setBackgroundResource(it) }
    }

    open fun isFullSpanOnStaggeredGrid(): Boolean = true

    private fun setupMargins(view: View) {
        // Throws if the root has no layout params or params without margins. Precedence runs
        // margin, then horizontalMargin over start/end and verticalMargin over top/bottom. For
        // example, horizontalMargin 8 with startMargin 4 puts 8.dp on both sides.
        with(view.layoutParams as ViewGroup.MarginLayoutParams) {
            margin?.let { m ->
                marginStart = m.dp
                marginEnd = m.dp
                topMargin = m.dp
                bottomMargin = m.dp
                // This returns from setupMargins, not just the lambda, so every other margin field
                // is skipped.
                return
            }
            horizontalMargin?.let { h ->
                marginStart = h.dp
                marginEnd = h.dp
            } ?: run {
                startMargin?.let { marginStart = it.dp }
                endMargin?.let { marginEnd = it.dp }
            }
            verticalMargin?.let { v ->
                topMargin = v.dp
                bottomMargin = v.dp
            } ?: run {
                // The qualified this is needed because inside with(), a bare topMargin or
                // bottomMargin names the layout params' field.
                this@BaseBindingEpoxyModel.topMargin?.let { this.topMargin = it.dp }
                this@BaseBindingEpoxyModel.bottomMargin?.let { this.bottomMargin = it.dp }
            }
        }
    }
}
