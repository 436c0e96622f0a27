package com.b2w.uicomponents.zoomhelper

import android.content.Context
import android.graphics.Canvas
import android.view.View

/**
 * This is a placeholder view that draws another view in its place while enabled.
 */
class PlaceHolderView : View {
    private var view: View? = null

    internal constructor(context: Context) : super(context) {}
    internal constructor(view: View) : this(view.context) {
        this.view = view
    }

    /**
     * While enabled, draws the wrapped view's content in this spot; when disabled or holding no
     * view, it draws as a plain empty View.
     */
    protected override fun onDraw(canvas: Canvas) {
        if (view != null && isEnabled()) {
            view!!.draw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }
}
