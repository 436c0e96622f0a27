/*
 * Inflates the badges layout into itself and appends one BadgeView per addBadge call, in call
 * order.
 */
package com.b2w.uicomponents.badges

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.b2w.uicomponents.R

class BadgesContainer(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet){

    init {
        LayoutInflater.from(context).inflate(R.layout.view_badges, this, true)
    }

    /**
     * textSizeRes is a dimension resource converted to pixels. A badge whose type BadgeView does
     * not recognise is still built but never added.
     */
    fun addBadge(type: String, text: String? = null, htmlText: String? = null, style: String? = null, color: String? = null,  backgroundColor: String? = null, textSizeRes: Int? = null){
        BadgeView(context).apply {
            val textSize = textSizeRes?.let { resources.getDimension(it) }
            setBadge(type, text, htmlText,  style, color, backgroundColor, textSize)
            if (isValidBadgeType) {
                this@BadgesContainer.addView(this)
            }
        }
    }
}
