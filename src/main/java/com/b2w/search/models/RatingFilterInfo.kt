/*
 * Holds a rating filter option, adding an optional Float threshold to the inherited properties.
 */
package com.b2w.search.models

data class RatingFilterInfo(
    override var filterId: String?,
    override var filterTitle: String?,
    override var optionValue: String?,
    override var optionTitle: String?,
    override var optionLink: String?,
    val rating: Float?
) : FilterInfo()
