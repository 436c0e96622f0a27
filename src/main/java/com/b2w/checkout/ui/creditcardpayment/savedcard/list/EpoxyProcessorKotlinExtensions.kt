/*
 * Lets a ModelCollector build a CardsListHolder_ model in a builder block and adds it to the
 * collection.
 */
package com.b2w.checkout.ui.creditcardpayment.savedcard.list

import com.airbnb.epoxy.ModelCollector

/** Kotlin version of generated builder method */
inline fun ModelCollector.cardsListHolder(modelInitializer: CardsListHolderBuilder.() -> Unit) {
    add(
        CardsListHolder_()
                .apply(modelInitializer)
    )
}
