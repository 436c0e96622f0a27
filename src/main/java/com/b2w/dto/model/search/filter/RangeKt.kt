/*
 * Converts a range DTO, turning missing bounds into zero and passing set values through unchanged.
 */
package com.b2w.dto.model.search.filter

import com.b2w.dto.model.search.filter.dto.RangeDTO

fun RangeDTO.asDomainModel(): Range {
    return Range(minimumValue ?: 0, maximumValue ?: 0, minimumSet, maximumSet)
}
