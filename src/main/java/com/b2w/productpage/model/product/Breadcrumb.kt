package com.b2w.productpage.model.product

import java.io.Serializable

/**
 * One category level of the product, from the outermost down. Its text form is the category id,
 * so a list of them joins into a list of category ids.
 */
data class Breadcrumb(
    val id: String,
    val name: String
) : Serializable {
    override fun toString(): String = id
}
