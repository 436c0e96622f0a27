/*
 * Domain model holding a description URL, null when none is given.
 */
package com.b2w.dto.model.productPage

data class Description(
    val url: String? = null
)
