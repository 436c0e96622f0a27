/*
 * Defines a builder-style extension on Epoxy's ModelCollector for each completed-order holder
 * model. Each extension creates a new instance of the underscore-suffixed model class and runs the
 * caller's lambda on it through the matching Builder interface. It then adds the configured model
 * to the collector. Because each function is inline, the lambda's body is placed directly at the
 * call site. Models are added in the order the calls are made.
 */
package io.galvidor.checkout.completedorder.ui.holder

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs inside apply, before add, so every property it sets is already on the model
 * when the collector receives it. The model is still added when the lambda sets nothing.
 */
inline fun ModelCollector.completedOrderAmeComponentHolder(
    modelInitializer: CompletedOrderAmeComponentHolderBuilder.() -> Unit
) {
    add(CompletedOrderAmeComponentHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.completedOrderBankSlipDetailsHolder(
    modelInitializer: CompletedOrderBankSlipDetailsHolderBuilder.() -> Unit
) {
    add(CompletedOrderBankSlipDetailsHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.completedOrderDetailsHolder(
    modelInitializer: CompletedOrderDetailsHolderBuilder.() -> Unit
) {
    add(CompletedOrderDetailsHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.completedOrderFooterHolder(
    modelInitializer: CompletedOrderFooterHolderBuilder.() -> Unit
) {
    add(CompletedOrderFooterHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.completedOrderFooterSearchHolder(
    modelInitializer: CompletedOrderFooterSearchHolderBuilder.() -> Unit
) {
    add(CompletedOrderFooterSearchHolder_().apply { modelInitializer() })
}

/**
 * This follows the same create-configure-add pattern as the other extensions, just for the footer
 * summary model.
 */
inline fun ModelCollector.completedOrderFooterSummaryHolder(
    modelInitializer: CompletedOrderFooterSummaryHolderBuilder.() -> Unit
) {
    add(CompletedOrderFooterSummaryHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.completedOrderHeaderHolder(
    modelInitializer: CompletedOrderHeaderHolderBuilder.() -> Unit
) {
    add(CompletedOrderHeaderHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.completedOrderNpsCompleteHolder(
    modelInitializer: CompletedOrderNpsCompleteHolderBuilder.() -> Unit
) {
    add(CompletedOrderNpsCompleteHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.completedOrderNpsHolder(
    modelInitializer: CompletedOrderNpsHolderBuilder.() -> Unit
) {
    add(CompletedOrderNpsHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.completedOrderPixHolder(
    modelInitializer: CompletedOrderPixHolderBuilder.() -> Unit
) {
    add(CompletedOrderPixHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.completedOrderProductImageHolder(
    modelInitializer: CompletedOrderProductImageHolderBuilder.() -> Unit
) {
    add(CompletedOrderProductImageHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.completedOrderSummaryHolder(
    modelInitializer: CompletedOrderSummaryHolderBuilder.() -> Unit
) {
    // Each call builds a fresh instance, so calling this twice inside one build adds two separate
    // summary models to the collector.
    add(CompletedOrderSummaryHolder_().apply { modelInitializer() })
}
