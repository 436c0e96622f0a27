/*
 * Applies shared margins and a background color to Epoxy model views on every bind, converting the
 * margin values with dpToPx.
 */
package com.b2w.uicomponents

import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyModel
import com.b2w.utils.extensions.dpToPx

abstract class BaseEpoxyModels<T : View> : EpoxyModel<T>() {
    var horizontalMargin = 0
    var verticalMargin = 0
    var backgroundColor = 0

    override fun bind(view: T) {
        // The cast throws ClassCastException unless the view's layout params are
        // MarginLayoutParams.
        with(view.layoutParams as ViewGroup.MarginLayoutParams) {
            marginStart = view.context.dpToPx(horizontalMargin)
            marginEnd = view.context.dpToPx(horizontalMargin)
            topMargin = view.context.dpToPx(verticalMargin)
            bottomMargin = view.context.dpToPx(verticalMargin)
        }
        view.setBackgroundColor(backgroundColor)
    }
}
