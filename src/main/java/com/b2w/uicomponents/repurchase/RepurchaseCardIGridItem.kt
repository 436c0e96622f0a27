/*
 * Grid cell that shows either a loaded image or a "+N" quantity text, toggling visibility so only
 * one of them is visible at a time. Its layout is inflated and attached to this view during
 * construction.
 */
package com.b2w.uicomponents.repurchase

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.uicomponents.databinding.ViewRepurchaseGridItemBinding
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setVisible

class RepurchaseCardIGridItem(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val viewBinding: ViewRepurchaseGridItemBinding =
        ViewRepurchaseGridItemBinding
            .inflate(LayoutInflater.from(context), this, true)

    private val imageItem: ImageView = viewBinding.imageItem
    private val textItem: TextView = viewBinding.textItem

    fun setImage(image: String) {
        imageItem.load(image)
        imageItem.setVisible(true)
        textItem.setVisible(false)
    }

    /**
     * For example, a quantity of 3 shows "+3".
     */
    fun setProductQuantity(quantity: Int) {
        textItem.text = "+$quantity"
        imageItem.setVisible(false)
        textItem.setVisible(true)
    }
}
