/*
 * Lets a controller add a CardsListHolder_ model to a collector and configure it in one
 * builder-style block.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.choosecreditcard.ui

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [CardsListHolder] to this collector.
 */
inline fun ModelCollector.cardsListHolder(modelInitializer: CardsListHolderBuilder.() -> Unit) {
    add(CardsListHolder_().apply { modelInitializer() })
}
