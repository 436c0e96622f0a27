/*
 * A FilterInfo that is also Serializable. All six filter and option fields are mutable and start
 * null unless passed in.
 */
package com.b2w.catalog.models

import java.io.Serializable

class ClearAllFiltersInfo(
    override var filterId: String? = null,
    override var filterTitle: String? = null,
    override var optionValue: String? = null,
    override var optionTitle: String? = null,
    override var optionLink: String? = null,
    override var optionAggregationLink: String? = null
) : FilterInfo(), Serializable
