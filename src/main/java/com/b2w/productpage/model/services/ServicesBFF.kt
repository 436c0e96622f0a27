/*
 * Domain model for one service: its id and its list of options.
 */
package com.b2w.productpage.model.services

data class ServicesBFF(
    var id: String,
    var options: List<ServiceOptionBFF>
)
