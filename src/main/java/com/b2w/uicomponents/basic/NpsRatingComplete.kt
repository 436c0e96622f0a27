/*
 * Inflates the nps_rating_complete layout into itself on construction and attaches it as children.
 * It reads no attributes and adds no behaviour.
 */
package com.b2w.uicomponents.basic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.uicomponents.R

class NpsRatingComplete @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    init {
        LayoutInflater.from(context).inflate(R.layout.nps_rating_complete, this, true)
    }
}
