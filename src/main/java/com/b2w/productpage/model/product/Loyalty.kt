/*
 * Holds a loyalty medal with its title and description text.
 */
package com.b2w.productpage.model.product

data class Loyalty(
    val medal: String,
    val title: String,
    val description: String
)
