/*
 * Offers a builder-style DSL for adding completed-order models to an Epoxy ModelCollector, such as
 * a controller's build step. Each function creates a fresh underscore-suffixed model, runs the
 * caller's lambda on it through the builder interface that model must implement, then adds it to
 * the collector, so models appear in call order.
 */
package com.b2w.checkout.ui.completedorder.holder

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda runs before add, so every attribute it sets is in place when the collector receives
 * the model; calling the function twice adds two separate models.
 */
fun ModelCollector.appReviewHolder(modelInitializer: AppReviewHolderBuilder.() -> Unit) {
    add(AppReviewHolder_().apply(modelInitializer))
}

fun ModelCollector.completedOrderAmeComponentHolder(modelInitializer: CompletedOrderAmeComponentHolderBuilder.() -> Unit) {
    add(CompletedOrderAmeComponentHolder_().apply(modelInitializer))
}

fun ModelCollector.completedOrderBankSlipDetailsHolder(modelInitializer: CompletedOrderBankSlipDetailsHolderBuilder.() -> Unit) {
    add(CompletedOrderBankSlipDetailsHolder_().apply(modelInitializer))
}

fun ModelCollector.completedOrderDetailsHolder(modelInitializer: CompletedOrderDetailsHolderBuilder.() -> Unit) {
    add(CompletedOrderDetailsHolder_().apply(modelInitializer))
}

fun ModelCollector.completedOrderFooterHolder(modelInitializer: CompletedOrderFooterHolderBuilder.() -> Unit) {
    add(CompletedOrderFooterHolder_().apply(modelInitializer))
}

fun ModelCollector.completedOrderFooterSearchHolder(modelInitializer: CompletedOrderFooterSearchHolderBuilder.() -> Unit) {
    add(CompletedOrderFooterSearchHolder_().apply(modelInitializer))
}

fun ModelCollector.completedOrderFooterSummaryHolder(modelInitializer: CompletedOrderFooterSummaryHolderBuilder.() -> Unit) {
    add(CompletedOrderFooterSummaryHolder_().apply(modelInitializer))
}

fun ModelCollector.completedOrderNpsHolder(modelInitializer: CompletedOrderNpsHolderBuilder.() -> Unit) {
    add(CompletedOrderNpsHolder_().apply(modelInitializer))
}

fun ModelCollector.completedOrderPixHolder(modelInitializer: CompletedOrderPixHolderBuilder.() -> Unit) {
    add(CompletedOrderPixHolder_().apply(modelInitializer))
}

fun ModelCollector.completedOrderProductImageHolder(modelInitializer: CompletedOrderProductImageHolderBuilder.() -> Unit) {
    add(CompletedOrderProductImageHolder_().apply(modelInitializer))
}

/**
 * The lambda must set summary and expandedOrHideOrderSummaryClick, since both are lateinit and
 * bind reads them.
 */
fun ModelCollector.completedOrderSummaryHolder(modelInitializer: CompletedOrderSummaryHolderBuilder.() -> Unit) {
    add(CompletedOrderSummaryHolder_().apply(modelInitializer))
}
