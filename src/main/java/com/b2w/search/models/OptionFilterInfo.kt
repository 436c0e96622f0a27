/*
 * Carries one chosen filter option as a data class, overriding the five mutable properties
 * FilterInfo declares.
 */
package com.b2w.search.models

data class OptionFilterInfo(
    override var filterId: String?,
    override var filterTitle: String?,
    override var optionValue: String?,
    override var optionTitle: String?,
    override var optionLink: String?,
) : FilterInfo()
