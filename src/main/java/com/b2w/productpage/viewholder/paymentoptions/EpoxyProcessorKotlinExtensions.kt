/*
 * Each function here is a builder-style helper for payment-option rows. Called on a
 * ModelCollector, it creates a fresh model of its kind, runs the caller's lambda with that model
 * as receiver, and adds the model to the collector. Models therefore appear in the order the
 * helpers are called.
 */
package com.b2w.productpage.viewholder.paymentoptions

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.ameCashbackHolder(modelInitializer: AmeCashbackHolderBuilder.() -> Unit) {
    // apply runs before add, so the model reaches the collector with its attributes already set.
    // Each call makes a new instance, so calling the same helper twice adds two models.
    add(
        AmeCashbackHolder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.ameCashbackOptionHolder(modelInitializer: AmeCashbackOptionHolderBuilder.() -> Unit) {
    add(
        AmeCashbackOptionHolder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.amePaymentOptionHeaderHolder(modelInitializer: AmePaymentOptionHeaderHolderBuilder.() -> Unit) {
    add(
        AmePaymentOptionHeaderHolder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.ameTitleHolder(modelInitializer: AmeTitleHolderBuilder.() -> Unit) {
    add(
        AmeTitleHolder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.ameTurboHolder(modelInitializer: AmeTurboHolderBuilder.() -> Unit) {
    add(
        AmeTurboHolder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.cardPaymentOptionHolder(modelInitializer: CardPaymentOptionHolderBuilder.() -> Unit) {
    add(
        CardPaymentOptionHolder_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.footerPaymentOptionsHolder(modelInitializer: FooterPaymentOptionsHolderBuilder.() -> Unit) {
    add(
        FooterPaymentOptionsHolder_()
            .apply(modelInitializer)
    )
}
