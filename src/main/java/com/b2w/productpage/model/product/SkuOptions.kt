/*
 * Models one SKU selector with its options, the chosen option and flags for how to display it.
 */
package com.b2w.productpage.model.product

import com.b2w.droidwork.model.sku.SkuOption
import com.b2w.productpage.R

data class SkuOptions(
    val value: String,
    val options: List<SkuOption>,
    val title: String?,
    val isSingleOption: Boolean,
    val selectedOption: SkuOption?,
    val article: Articles,
    val shouldShowImage: Boolean
) {
    /**
     * Each entry carries the string resource that matches the article its title needs.
     */
    enum class Articles(val stringResource: Int) {
        FEMALE(R.string.sku_title_value_female),
        MALE(R.string.sku_title_value_male),
        UNDEFINED(R.string.sku_title_value_undefined);
    }
}
