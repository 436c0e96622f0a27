/*
 * Adds Kotlin builder functions that create each generated card model, run the initializer block
 * on it, then add it to the collector.
 */
package io.galvidor.notification.presentation.ui.holders

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.inboxCardHolder(modelInitializer: InboxCardHolderBuilder.() -> Unit) {
    add(InboxCardHolder_().also(modelInitializer))
}
inline fun ModelCollector.optInCardHolder(modelInitializer: OptInCardHolderBuilder.() -> Unit) {
   add(OptInCardHolder_().also(modelInitializer))
}
