/*
 * Product image strings for five sizes, each empty by default; Serializable, so instances can be
 * Java-serialized.
 */
package com.b2w.dto.model.b2wapi.wishlist

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductImage(
    val big: String = "",
    val extraLarge: String = "",
    val large: String = "",
    val medium: String = "",
    val small: String = ""
) : Serializable
