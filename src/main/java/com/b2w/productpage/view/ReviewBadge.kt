/*
 * Compound view showing an icon beside a text label, both set by resource id through the inflated
 * binding; its only constructor takes a non-null AttributeSet, matching inflation from XML.
 */
package com.b2w.productpage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.productpage.databinding.ReviewBadgeBinding

class ReviewBadge(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = ReviewBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIcon(@DrawableRes value: Int) {
        // AppCompatResources resolves the drawable, including vector drawables on older API
        // levels.
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(context, value))
    }

    fun setLabel(@StringRes value: Int) {
        binding.label.text = context.getString(value)
    }
}
