/*
 * Holds one chosen filter option with its filter's id, title and links.
 */
package com.b2w.catalog.models

import java.io.Serializable

/**
 * All six fields override FilterInfo properties, staying nullable and mutable.
 */
data class OptionFilterInfo(
    override var filterId: String?,
    override var filterTitle: String?,
    override var optionValue: String?,
    override var optionTitle: String?,
    override var optionLink: String?,
    override var optionAggregationLink: String?
) : FilterInfo(), Serializable
