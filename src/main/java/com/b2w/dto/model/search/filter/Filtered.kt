/*
 * Holds one filter value with its links; filtered is mutable and starts false.
 */
package com.b2w.dto.model.search.filter

data class Filtered(
    val title: String,
    val value: String,
    val aggregationsLink: String,
    val link: String,
    var filtered: Boolean = false
)
