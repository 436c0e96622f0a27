/*
 * Same fields as OptionFilterInfo, plus a nullable rating for the option.
 */
package com.b2w.catalog.models

import java.io.Serializable

/**
 * Data-class equality includes rating, so otherwise equal options with different ratings differ.
 */
data class RatingFilterInfo(
    override var filterId: String?,
    override var filterTitle: String?,
    override var optionValue: String?,
    override var optionTitle: String?,
    override var optionLink: String?,
    override var optionAggregationLink: String?,
    val rating: Float?
) : FilterInfo(), Serializable
