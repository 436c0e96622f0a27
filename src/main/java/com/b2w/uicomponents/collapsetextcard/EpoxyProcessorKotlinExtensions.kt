/*
 * Adds a CollapseTextCardHolder_ model to a collector after applying the caller's builder block.
 */
package com.b2w.uicomponents.collapsetextcard

import com.airbnb.epoxy.ModelCollector

/**CollapseTextCardHolder_*/
inline fun ModelCollector.collapseTextCardHolder(modelInitializer: CollapseTextCardHolderBuilder.() -> Unit) {
  add(CollapseTextCardHolder_().apply(modelInitializer))
}
