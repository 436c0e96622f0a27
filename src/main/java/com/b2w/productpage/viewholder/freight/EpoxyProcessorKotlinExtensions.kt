/*
 * Collector DSL functions for the freight models. Each one creates the model class whose name ends
 * in an underscore, applies the caller's initializer to that model's builder, and adds it to the
 * collector.
 */
package com.b2w.productpage.viewholder.freight

inline fun com.airbnb.epoxy.ModelCollector.footerHolder(modelInitializer: com.b2w.productpage.viewholder.freight.FooterHolderBuilder.() -> kotlin.Unit) {
  add(com.b2w.productpage.viewholder.freight.FooterHolder_().apply { modelInitializer() })
}

/**
 * This adds the freight row model built by the caller's initializer.
 */
inline fun com.airbnb.epoxy.ModelCollector.freightRowHolder(modelInitializer: com.b2w.productpage.viewholder.freight.FreightRowHolderBuilder.() -> kotlin.Unit) {
  add(com.b2w.productpage.viewholder.freight.FreightRowHolder_().apply { modelInitializer() })
}

/**
 * This adds the store freight row model in the same way.
 */
inline fun com.airbnb.epoxy.ModelCollector.storeFreightRowHolder(modelInitializer: com.b2w.productpage.viewholder.freight.StoreFreightRowHolderBuilder.() -> kotlin.Unit) {
  add(com.b2w.productpage.viewholder.freight.StoreFreightRowHolder_().apply { modelInitializer() })
}

/**
 * This adds the warning text model, configured by the caller's initializer.
 */
inline fun com.airbnb.epoxy.ModelCollector.warningTextHolder(modelInitializer: com.b2w.productpage.viewholder.freight.WarningTextHolderBuilder.() -> kotlin.Unit) {
  add(com.b2w.productpage.viewholder.freight.WarningTextHolder_().apply { modelInitializer() })
}
