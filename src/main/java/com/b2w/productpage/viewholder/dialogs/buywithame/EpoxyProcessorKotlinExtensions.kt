/*
 * Creates the dialog product model, applies the caller's initializer to its builder, and adds the
 * model to the collector.
 */
package com.b2w.productpage.viewholder.dialogs.buywithame

inline fun com.airbnb.epoxy.ModelCollector.buyWithAmeProductHolder(modelInitializer: com.b2w.productpage.viewholder.dialogs.buywithame.BuyWithAmeProductHolderBuilder.() -> kotlin.Unit) {
  add(com.b2w.productpage.viewholder.dialogs.buywithame.BuyWithAmeProductHolder_().apply { modelInitializer() })
}
