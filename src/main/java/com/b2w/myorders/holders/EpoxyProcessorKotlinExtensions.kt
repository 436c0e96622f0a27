/*
 * Extension functions let an Epoxy ModelCollector add each holder model through a builder block.
 * Every function follows the same pattern: it creates a fresh model instance, applies the caller's
 * block to it through that model's builder type, then passes the result to add. The collector
 * therefore receives a model whose attributes are already set.
 */
package com.b2w.myorders.holders

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs inside apply before add, so every attribute set in the block is in place
 * when the collector stores the model. Calling the function twice adds two separate model
 * instances.
 */
fun ModelCollector.alertCardHolder(modelInitializer: AlertCardHolderBuilder.() -> Unit) {
  add(AlertCardHolder_().apply(modelInitializer))
}

fun ModelCollector.cardProductHolder(modelInitializer: CardProductHolderBuilder.() -> Unit) {
  add(CardProductHolder_().apply(modelInitializer))
}

fun ModelCollector.conventionalOrderHolder(modelInitializer: ConventionalOrderHolderBuilder.() -> Unit) {
  add(ConventionalOrderHolder_().apply(modelInitializer))
}

fun ModelCollector.loadingCardHolder(modelInitializer: LoadingCardHolderBuilder.() -> Unit) {
  add(LoadingCardHolder_().apply(modelInitializer))
}

fun ModelCollector.optionHolder(modelInitializer: OptionHolderBuilder.() -> Unit) {
  add(OptionHolder_().apply(modelInitializer))
}

fun ModelCollector.physicalPurchaseHistoryCardHolder(modelInitializer: PhysicalPurchaseHistoryCardHolderBuilder.() -> Unit) {
  add(PhysicalPurchaseHistoryCardHolder_().apply(modelInitializer))
}

fun ModelCollector.reasonHolder(modelInitializer: ReasonHolderBuilder.() -> Unit) {
  add(ReasonHolder_().apply(modelInitializer))
}

fun ModelCollector.reasonOptionHolder(modelInitializer: ReasonOptionHolderBuilder.() -> Unit) {
  add(ReasonOptionHolder_().apply(modelInitializer))
}

fun ModelCollector.sFSOrderCardHolder(modelInitializer: SFSOrderCardHolderBuilder.() -> Unit) {
  add(SFSOrderCardHolder_().apply(modelInitializer))
}

fun ModelCollector.selectQuantityHolder(modelInitializer: SelectQuantityHolderBuilder.() -> Unit) {
  add(SelectQuantityHolder_().apply(modelInitializer))
}

fun ModelCollector.singlePhysicalPurchaseHistoryCardHolder(modelInitializer: SinglePhysicalPurchaseHistoryCardHolderBuilder.() -> Unit) {
  add(SinglePhysicalPurchaseHistoryCardHolder_().apply(modelInitializer))
}

fun ModelCollector.submitButtonHolder(modelInitializer: SubmitButtonHolderBuilder.() -> Unit) {
  add(SubmitButtonHolder_().apply(modelInitializer))
}
