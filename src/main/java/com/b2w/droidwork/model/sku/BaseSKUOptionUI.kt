/*
 * Base for rows in a flattened SKU selector list, where each row has a display value and a type
 * that separates headings from options.
 */
package com.b2w.droidwork.model.sku

abstract class BaseSKUOptionUI {
    abstract val value: String
    abstract val type: SKUUIType

    companion object {
        /**
         * Each selector adds one SkuUITitle and then its options in order, so selectors with 3 and
         * 2 options give 7 rows. An empty input gives an empty list.
         */
        fun fromSkuDTO(skus: List<SelectorOption>): List<BaseSKUOptionUI> {
            val ui = mutableListOf<BaseSKUOptionUI>()

            skus.forEach {
                ui.add(SkuUITitle(it.value, it.selectedOption))
                ui.addAll(
                    it.options.map { option ->
                        SkuUIOption(
                            option.value,
                            option.image,
                            option.selected,
                            option.availability,
                            option.link
                        )
                    }
                )
            }
            return ui
        }
    }
}
