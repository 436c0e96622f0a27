/*
 * Holds seller details; every field is nullable, so callers must handle absent values.
 */
package com.b2w.uicomponents.productcard.models

data class Seller(
    val id: String?,
    val name: String?,
    val image: String?,
    val badge: String?
)
