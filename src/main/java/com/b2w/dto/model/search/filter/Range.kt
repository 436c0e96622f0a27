/*
 * Holds range bounds plus optional chosen values, which stay mutable.
 */
package com.b2w.dto.model.search.filter

data class Range(
    val minimumValue: Int,
    val maximumValue: Int,
    var minimumSet : Int? = null,
    var maximumSet : Int? = null
)
