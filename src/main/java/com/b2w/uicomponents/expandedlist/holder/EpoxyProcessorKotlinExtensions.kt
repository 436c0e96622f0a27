/*
 * Kotlin DSL helpers that configure an item or sub-item holder model through its builder lambda,
 * then add it to the Epoxy ModelCollector.
 */
package com.b2w.uicomponents.expandedlist.holder

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.itemListHolder(modelInitializer: ItemListHolderBuilder.() -> Unit) {
    add(ItemListHolder_().apply(modelInitializer))
}

fun ModelCollector.subItemListHolder(modelInitializer: SubItemListHolderBuilder.() -> Unit) {
    add(SubItemListHolder_().apply(modelInitializer))
}
