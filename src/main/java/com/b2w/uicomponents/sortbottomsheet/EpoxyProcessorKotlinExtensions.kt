/*
 * Lets Epoxy controllers add a SortSelectorItemHolder_ model configured through a builder lambda.
 */
package com.b2w.uicomponents.sortbottomsheet

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.sortSelectorItemHolder(modelInitializer: SortSelectorItemHolderBuilder.() -> Unit) {
    add(SortSelectorItemHolder_().apply(modelInitializer))
}
