/*
 * Requires subclasses to expose five mutable, nullable filter and option strings.
 */
package com.b2w.search.models

abstract class FilterInfo {
    abstract var filterId: String?
    abstract var filterTitle: String?
    abstract var optionValue: String?
    abstract var optionTitle: String?
    abstract var optionLink: String?
}
