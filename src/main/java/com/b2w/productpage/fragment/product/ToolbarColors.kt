/*
 * Resolves the toolbar's start and final background and icon colors once, as ARGB ints.
 * Construction needs an attached fragment, because requireContext throws otherwise.
 */
package com.b2w.productpage.fragment.product

import androidx.core.content.ContextCompat
import com.b2w.productpage.R

class ToolbarColors(fragment: ProductFragment) {
    val backgroundStartColor: Int = ContextCompat.getColor(fragment.requireContext(), R.color.transparent)
    val backgroundFinalColor: Int = ContextCompat.getColor(fragment.requireContext(), R.color.color_primary)
    val iconsStartColor: Int = ContextCompat.getColor(fragment.requireContext(), R.color.dark_gray)
    val iconsFinalColor: Int = ContextCompat.getColor(fragment.requireContext(), R.color.white)
}
