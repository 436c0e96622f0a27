/*
 * Request body for buying a product with Ame: the customer, an optional address, the product and
 * its properties.
 */
package com.b2w.dto.model.productPage.ame

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BuyWithAmeRequest(
    val customerId: String,
    val addressId: String?,
    val product: BuyWithAmeProductRequest,
    val properties: BuyWithAmePropertiesRequest
)
