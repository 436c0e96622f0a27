package com.b2w.productpage.model.product

/**
 * Every field is nullable, so callers must handle a missing id, name or image.
 */
data class Seller(val id: String?, val name: String?, val image: String?)
