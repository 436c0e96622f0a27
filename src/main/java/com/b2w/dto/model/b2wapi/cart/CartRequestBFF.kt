/*
 * Carries the cart lines sent in one request; goToCart is true unless another value is passed.
 */
package com.b2w.dto.model.b2wapi.cart

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class CartRequestBFF(
    val products: List<CartLine.CartLineRequest>,
    val goToCart: Boolean? = true
) : Serializable
