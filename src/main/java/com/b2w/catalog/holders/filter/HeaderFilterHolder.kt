/*
 * Keeps all of the base header binding and restates the same v2_header_filter layout as its
 * parent.
 */
package com.b2w.catalog.holders.filter

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.catalog.R

@EpoxyModelClass()
abstract class HeaderFilterHolder : BaseHeaderFilterHolder() {
    override fun getDefaultLayout(): Int = R.layout.v2_header_filter
}
