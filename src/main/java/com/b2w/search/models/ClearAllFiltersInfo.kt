/*
 * FilterInfo subclass whose five fields all default to null, so it can be built with no arguments.
 */
package com.b2w.search.models

class ClearAllFiltersInfo(
    override var filterId: String? = null,
    override var filterTitle: String? = null,
    override var optionValue: String?= null,
    override var optionTitle: String? = null,
    override var optionLink: String? = null
) : FilterInfo()
