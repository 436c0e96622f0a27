/*
 * One numbered step of the Pix copy instructions, showing a padded step number beside an
 * HTML-formatted description.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.b2w.myorders.R
import com.b2w.utils.extensions.setTextWithHtmlFormat

class CopyPixInstruction @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val step: TextView
    private val description: TextView

    init {
        // inflate with a root returns that root, so these lookups search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.item_copy_pix_instructions, this).apply {
            step = findViewById(R.id.step)
            description = findViewById(R.id.step_description)
        }
    }

    fun setContent(step: Int, description: String) {
        // Only 1 to 9 get a leading zero: 3 becomes "03", while 12 stays "12" and 0 stays "0".
        val formatedStep: String = if (step in 1..9) "0$step" else "$step"
        this.step.text = formatedStep
        this.description.setTextWithHtmlFormat(description)
    }
}
