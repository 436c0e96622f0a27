/*
 * Separates the two row kinds of BaseSKUOptionUI: selector headings and selectable options.
 */
package com.b2w.droidwork.model.sku

enum class SKUUIType {
    TITLE, OPTION
}
