/*
 * Holds a product's services list, which may be null.
 */
package com.b2w.productpage.model.services

data class ProductServicesBFF(
    var services: List<ServicesBFF>? = null
)
