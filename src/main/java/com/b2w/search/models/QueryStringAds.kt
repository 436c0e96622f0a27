/*
 * Pairs a seller id with an ads query key.
 */
package com.b2w.search.models

data class QueryStringAds(
    val sellerId: String,
    val key: String
)
