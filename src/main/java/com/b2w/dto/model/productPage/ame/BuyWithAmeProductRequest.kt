/*
 * Describes one item to buy: sku, seller, condition and a quantity that defaults to one. Jackson
 * skips unknown JSON fields when reading it.
 */
package com.b2w.dto.model.productPage.ame

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BuyWithAmeProductRequest(
    val quantity: Int = 1,
    val sku: String,
    val sellerId: String,
    val condition: String
)
