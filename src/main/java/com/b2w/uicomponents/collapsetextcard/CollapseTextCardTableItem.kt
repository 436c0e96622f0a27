/*
 * Constraint layout row that inflates its name and value layout into itself and shows one
 * name/value pair. setData fills both texts and sets the background on every call. The flag picks
 * the card background colour resource when true and white when false, so a reused row never keeps
 * its earlier colour.
 */
package com.b2w.uicomponents.collapsetextcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.b2w.uicomponents.R

class CollapseTextCardTableItem(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private lateinit var nameTextView: TextView
    private lateinit var valueTextView: TextView

    init {
        // With this as root and attach set to true, the returned view is the row itself, so the
        // lookups below search its inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.collapse_text_card_table_item, this, true)

        nameTextView = view.findViewById(R.id.item_name)
        valueTextView = view.findViewById(R.id.item_value)
    }

    fun setData(name: String, value: String, darkerBackground: Boolean) {
        nameTextView.text = name
        valueTextView.text = value

        if (darkerBackground) {
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.collapse_text_card_background, null))
        } else {
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
        }
    }
}
