/*
 * Declares six nullable, mutable filter and option properties that each subclass, such as
 * ClearAllFiltersInfo, must supply.
 */
package com.b2w.catalog.models

abstract class FilterInfo {
    abstract var filterId: String?
    abstract var filterTitle: String?
    abstract var optionValue: String?
    abstract var optionTitle: String?
    abstract var optionLink: String?
    abstract var optionAggregationLink: String?
}
