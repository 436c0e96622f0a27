/*
 * Pairs a seller id with a key, both required non-null strings.
 */
package com.b2w.catalog.models

data class QueryStringAds(
    val sellerId: String,
    val key: String
)
