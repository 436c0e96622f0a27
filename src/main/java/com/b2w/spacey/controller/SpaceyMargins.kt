package com.b2w.spacey.controller

data class SpaceyMargins(
    val horizontalMargin: Int = HORIZONTAL_MARGIN_DEFAULT_DP,
    val bottomMargin: Int = BOTTOM_MARGIN_DEFAULT_DP,
    val topMargin: Int? = null,
    val lastItemBottomMargin: Int? = null,
) {
    companion object {
        /**
         * A grid has zero horizontal and bottom margins; top and last-item margins stay null in
         * both cases.
         */
        fun create(isOnGrid: Boolean) = SpaceyMargins(
            horizontalMargin = if (isOnGrid) 0 else HORIZONTAL_MARGIN_DEFAULT_DP,
            bottomMargin = if (isOnGrid) 0 else BOTTOM_MARGIN_DEFAULT_DP,
        )
    }

    // The last item only uses its own bottom margin, or none when it has no specific one.
    fun marginsForLastItem(): SpaceyMargins {
        // With create(false), bottom goes from 24 to 0 here.
        return copy(bottomMargin = lastItemBottomMargin ?: 0)
    }
}
