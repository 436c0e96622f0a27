/*
 * Uses the base header binding on the options header layout, which must provide the title and
 * clean-all ids.
 */
package com.b2w.catalog.holders.filter

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.catalog.R

@EpoxyModelClass()
abstract class HeaderOptionFilterHolder : BaseHeaderFilterHolder() {
    override fun getDefaultLayout(): Int = R.layout.v2_item_header_options_filter
}
