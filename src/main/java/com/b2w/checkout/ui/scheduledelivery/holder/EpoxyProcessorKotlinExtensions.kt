/*
 * Adds a schedule-slot item model, set up by the given builder lambda, to a ModelCollector.
 */
package com.b2w.checkout.ui.scheduledelivery.holder

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.scheduleSlotItemHolder(modelInitializer: ScheduleSlotItemHolderBuilder.() -> Unit) {
    add(ScheduleSlotItemHolder_().apply(modelInitializer))
}
