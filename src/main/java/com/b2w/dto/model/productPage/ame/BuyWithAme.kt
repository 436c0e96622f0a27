/*
 * Immutable value object that wraps a single deeplink string.
 */
package com.b2w.dto.model.productPage.ame

data class BuyWithAme(val deeplink: String)
