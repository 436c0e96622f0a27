/*
 * Compound view that inflates its own layout into itself as a FrameLayout, then exposes that
 * layout's root frame and rating bar as public, reassignable properties.
 */
package com.b2w.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RatingBar

class B2WRatingBar(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    // Inflate before the views below are looked up
    init {
        LayoutInflater.from(context).inflate(R.layout.b2w_rating_bar, this, true)
    }

    var mFrameLayout: FrameLayout = findViewById(R.id.fl_root)
    var mRatingBar: RatingBar = findViewById(R.id.rb_b2w_rating_bar)
}
