/*
 * Base for plain-view models: bind sets all four margins from two fields and always sets the
 * background color. With the defaults of 0, that means zero margins and a transparent background.
 */
package com.b2w.uicomponents.epoxy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.b2w.utils.extensions.dp

abstract class BaseEpoxyModels<T : View>() : EpoxyModel<T>() {
    var horizontalMargin : Int = 0
    var verticalMargin : Int = 0
    var backgroundColor: Int = 0

    override fun bind(view: T) {
        val layoutParam = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParam.marginStart = horizontalMargin.dp
        layoutParam.marginEnd = horizontalMargin.dp
        layoutParam.topMargin = verticalMargin.dp
        layoutParam.bottomMargin = verticalMargin.dp
        view.setBackgroundColor(backgroundColor)
    }
}
