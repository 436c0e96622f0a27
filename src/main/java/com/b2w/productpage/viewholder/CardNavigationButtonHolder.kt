/*
 * Custom card view that inflates its own layout and offers a title setter and a click-listener
 * setter.
 */
package com.b2w.productpage.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.productpage.R
import com.b2w.utils.extensions.setSafeOnClickListener

class CardNavigationButtonHolder @JvmOverloads constructor(
        context: Context,
        val attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    init {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.card_navigation_button, this, true)
    }

    fun setOnClickListener(listener: (() -> Unit)?) {
        // A null listener still installs a click handler, which then does nothing.
        setSafeOnClickListener {
            listener?.invoke()
        }
    }

    fun setTitle(title: CharSequence) {
        findViewById<TextView>(R.id.navigation_text).text = title
    }

}
