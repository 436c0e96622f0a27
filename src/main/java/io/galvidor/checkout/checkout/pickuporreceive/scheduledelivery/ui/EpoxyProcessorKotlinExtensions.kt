/*
 * Kotlin builder helper that adds one ScheduleSlotItemHolder_ model, set up by the given block.
 */
package io.galvidor.checkout.checkout.pickuporreceive.scheduledelivery.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.scheduleSlotItemHolder(modelInitializer: ScheduleSlotItemHolderBuilder.() -> Unit) {
    add(ScheduleSlotItemHolder_().apply { modelInitializer() })
}
