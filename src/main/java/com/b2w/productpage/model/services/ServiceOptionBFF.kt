/*
 * Domain model for one service option, with its price kept as text.
 */
package com.b2w.productpage.model.services

data class ServiceOptionBFF(
    var id: String,
    var name: String,
    var price: String
)
